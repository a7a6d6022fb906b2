// Stand-in for the outside cm.lib SDK's factory: it keeps the application and creates the splash
// service, which records each completion (null for an interface it doesn't know).
package cm.lib;

import android.app.Application;

import cm.lib.core.in.ISplashService;

public class LibFactory {

    private static final LibFactory INSTANCE = new LibFactory();
    private static Application application;

    public static LibFactory getInstance() {
        return INSTANCE;
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public <T> T createInstance(Class<T> type) {
        return type == ISplashService.class ? type.cast(new SplashService()) : null;
    }

    public static class SplashService implements ISplashService {

        public static int completions;

        @Override
        public void onProgressComplete() {
            completions++;
        }
    }
}
