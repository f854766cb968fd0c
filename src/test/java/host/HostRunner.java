package host;

import backend.Backend;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the app's host: before the Application is created, the backend replacement
 * (stubs/server) is started in this JVM and the setting ("caltanor.server", with
 * "caltanor.server.websockets" for its websocket port) points the app at it. The
 * replacement's classes are shared between the host and the app's sandbox, so tests can read what
 * it received.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        backend();
    }

    /** The replacement, the same in the host and in the app's sandbox. */
    public static Backend backend() {
        Backend backend = Backend.shared();
        System.setProperty("caltanor.server", backend.baseUrl());
        System.setProperty("caltanor.server.websockets", backend.wsBaseUrl());
        return backend;
    }

    /** Each test starts from the seed. */
    @Override
    protected Statement methodBlock(FrameworkMethod method) {
        Statement test = super.methodBlock(method);
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                backend().reset();
                test.evaluate();
            }
        };
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .build();
    }
}
