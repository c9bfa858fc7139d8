/*
 * Declares an empty class with no constructor parameters or members.
 */
package deviceinfo

class CpuInfo
