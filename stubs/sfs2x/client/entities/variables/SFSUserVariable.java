// Stand-in for the SmartFox 2X client user variable (sfs2x.client.entities.variables): not served; a named typed value.
package sfs2x.client.entities.variables;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class SFSUserVariable implements UserVariable {

    private final String name;
    private final Object value;
    private final int type;

    /**
     * Whole numbers are kept as Integer and other numbers as Double, the two number types a
     * variable holds. A null value removes the variable when it is set.
     */
    public SFSUserVariable(String name, Object value) {
        this.name = name;
        if (value instanceof Byte || value instanceof Short || value instanceof Long) {
            value = ((Number) value).intValue();
        } else if (value instanceof Float) {
            value = ((Float) value).doubleValue();
        }
        this.value = value;
        if (value == null) {
            type = 0;
        } else if (value instanceof Boolean) {
            type = 1;
        } else if (value instanceof Integer) {
            type = 2;
        } else if (value instanceof Double) {
            type = 3;
        } else if (value instanceof String) {
            type = 4;
        } else if (value instanceof ISFSObject) {
            type = 5;
        } else {
            throw new IllegalArgumentException("Unsupported variable type: " + value.getClass().getName());
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Boolean getBoolValue() {
        return (Boolean) value;
    }

    @Override
    public Integer getIntValue() {
        return (Integer) value;
    }

    @Override
    public Double getDoubleValue() {
        return (Double) value;
    }

    @Override
    public String getStringValue() {
        return (String) value;
    }

    @Override
    public ISFSObject getSFSObjectValue() {
        return (ISFSObject) value;
    }

    @Override
    public boolean isNull() {
        return type == 0;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
