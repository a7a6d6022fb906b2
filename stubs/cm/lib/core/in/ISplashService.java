// Stand-in for the outside cm.lib SDK's splash service interface.
package cm.lib.core.in;

public interface ISplashService {

    void onProgressComplete();
}
