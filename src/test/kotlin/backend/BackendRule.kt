package backend

import org.junit.rules.ExternalResource
import java.nio.file.Paths

/** Runs the backend stand-in on a free port for each test, with the app's base URL pointed at it. */
class BackendRule : ExternalResource() {
    lateinit var server: BackendStandIn

    override fun before() {
        server = BackendStandIn(Paths.get(BackendStandIn.DEFAULT_DATA))
        server.start(0)
        System.setProperty("app.base_url", server.baseUrl())
    }

    override fun after() {
        // A test may have stopped the server already.
        runCatching { server.stop() }
        System.clearProperty("app.base_url")
    }
}
