package deviceinfo

class RootInfo(private val deviceChecker: CommonInfo)
