// Stand-in for the SmartFox 2X set-user-variables request (sfs2x.client.requests): not served.
package sfs2x.client.requests;

import java.util.List;

import sfs2x.client.entities.variables.UserVariable;

public class SetUserVariablesRequest extends BaseRequest {

    private final List<UserVariable> variables;

    public SetUserVariablesRequest(List<UserVariable> variables) {
        this.variables = variables;
    }

    public List<UserVariable> getVariables() {
        return variables;
    }
}
