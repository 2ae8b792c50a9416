// Stand-in for the SmartFox 2X exception (com.smartfoxserver.v2.exceptions): not served.
package com.smartfoxserver.v2.exceptions;

public class SFSException extends Exception {

    public SFSException(String message) {
        super(message);
    }
}
