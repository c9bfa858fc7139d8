package modules

import app.prefetch.PrefetchDataHolder
import tg.CommonInfo

class NavigationDestinationFactory(
    private val navigationData: CommonInfo,
    private val prefetchDataHolder: PrefetchDataHolder,
)
