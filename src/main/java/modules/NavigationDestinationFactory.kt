package modules

import app.prefetch.PrefetchDataHolder
import deviceinfo.CommonInfo

class NavigationDestinationFactory(
    private val navigationData: CommonInfo,
    private val prefetchDataHolder: PrefetchDataHolder,
)
