// Stand-in for the SmartFox 2X client user variable (sfs2x.client.entities.variables): not served.
package sfs2x.client.entities.variables;

public interface UserVariable extends Variable {
}
