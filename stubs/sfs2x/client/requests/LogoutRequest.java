// Stand-in for the SmartFox 2X logout request (sfs2x.client.requests): not served.
package sfs2x.client.requests;

public class LogoutRequest extends BaseRequest {
}
