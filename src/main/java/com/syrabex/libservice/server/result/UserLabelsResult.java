/*
 * Pairs a label id with a score, both as longs. The fields are package-private, so classes in this
 * package can read or write them without the accessors.
 */
package com.syrabex.libservice.server.result;

public class UserLabelsResult {

    long label;
    long score;

    public long getLabel() { return label; }

    public long getScore() { return score; }

    public void setLabel(long label) { this.label = label; }

    public void setScore(long score) { this.score = score; }
}
