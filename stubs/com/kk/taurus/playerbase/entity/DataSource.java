// Stand-in for PlayerBase (com.kk.taurus.playerbase): not served by any registry.
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

/**
 * What to play: a URL or file path.
 */
public class DataSource implements Serializable {

    private String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
