// Stand-in for the SmartFox 2X client request base (sfs2x.client.requests): not served; requests are handled by sfs2x.client.StandInServer.
package sfs2x.client.requests;

public abstract class BaseRequest {
}
