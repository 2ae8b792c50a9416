package com.syrabex.libservice.server.entity;

/**
 * The guide a host sees on the hot list: a text, the host's rank and the bonus and bad rate of the
 * host's calls.
 */
public class HotGuideBean {
    private String content;
    private int rank;
    private Flows flows;

    public String getContent() {
        return content;
    }

    public int getRank() {
        return rank;
    }

    public Flows getFlows() {
        return flows;
    }

    public static class Flows {
        private String bonus;
        private String badRate;

        public String getBonus() {
            return bonus;
        }

        public String getBadRate() {
            return badRate;
        }
    }
}
