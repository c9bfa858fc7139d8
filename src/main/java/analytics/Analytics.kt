package analytics

object Analytics
