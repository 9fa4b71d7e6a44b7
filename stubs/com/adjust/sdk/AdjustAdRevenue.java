/*
 * Stand-in for the Adjust SDK's ad revenue record: its source, amount, network and ad unit.
 */
package com.adjust.sdk;

public class AdjustAdRevenue {

    private final String source;
    private double revenue;
    private String currency;
    private String network;
    private String unit;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) {
        this.network = network;
    }

    public void setAdRevenueUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return source + " revenue=" + revenue + " " + currency + " network=" + network + " unit=" + unit;
    }
}
