/*
 * Holds the SDK's four modules as process-wide singletons, built in dependency order on the first
 * init.
 */
package di

import android.app.Application
import app.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.di.ApiModuleImpl
import com.bravirex.sdk_components.di.AppModuleImpl
import com.bravirex.sdk_components.di.RepoModuleImpl
import com.bravirex.sdk_components.di.ToolsModuleImpl
import modules.ApiModule
import modules.AppModule
import modules.ToolsModule
import modules.RepoModule

/** The SDK's one dependency graph, built once from the host's Application by the SDK entry. */
internal object DependencyContainer {
    /**
     * Reading any module before init throws UninitializedPropertyAccessException.
     */
    lateinit var toolsModule: ToolsModule
    lateinit var apiModule: ApiModule
    lateinit var appModule: AppModule
    lateinit var repoModule: RepoModule

    /**
     * Synchronized so two concurrent callers cannot both build the graph.
     */
    @Synchronized
    fun init(application: Application) {
        // repoModule is assigned last, so its presence means all four modules exist. Later calls
        // keep the graph built from the first Application.
        if (this::repoModule.isInitialized) return
        toolsModule = ToolsModuleImpl(application, PrefetchDataHolder())
        // Order matters here: each module takes the ones built before it.
        apiModule = ApiModuleImpl(application, toolsModule)
        appModule = AppModuleImpl(application, toolsModule, apiModule)
        repoModule = RepoModuleImpl(application, toolsModule, appModule, apiModule)
    }
}
