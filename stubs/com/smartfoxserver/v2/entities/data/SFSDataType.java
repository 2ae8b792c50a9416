// Stand-in for the SmartFox 2X data types (com.smartfoxserver.v2.entities.data): not served; only the types the app reads and writes.
package com.smartfoxserver.v2.entities.data;

public enum SFSDataType {
    NULL,
    BOOL,
    BYTE,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    UTF_STRING,
    LONG_ARRAY,
    UTF_STRING_ARRAY,
    SFS_ARRAY,
    SFS_OBJECT
}
