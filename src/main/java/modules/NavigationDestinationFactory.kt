/*
 * Keeps a CommonInfo and a PrefetchDataHolder privately; it declares no methods.
 */
package modules

import app.prefetch.PrefetchDataHolder
import deviceinfo.CommonInfo

class NavigationDestinationFactory(
    private val commonInfo: CommonInfo,
    private val prefetchDataHolder: PrefetchDataHolder,
)
