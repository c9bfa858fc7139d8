package deviceinfo

import tg.CommonInfo

class RootInfo(private val deviceChecker: CommonInfo)
