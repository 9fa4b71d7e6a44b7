/*
 * Turns an ad's price into the revenue that is reported: the price times the country's factor,
 * the setting warrior_revenue_factor_<countryCode>, or 1 when that is unset.
 */
package revenue;

import config.AdConfig;

import java.math.BigDecimal;

public class RevenueCalculator {

    private static RevenueCalculator instance;

    public static RevenueCalculator getInstance() {
        if (instance == null) {
            instance = new RevenueCalculator();
        }
        return instance;
    }

    public double calculate(double price, String countryCode) {
        String factor = AdConfig.getInstance().getValue("warrior_revenue_factor_" + countryCode);
        return "".equals(factor) ? price : price * Double.parseDouble(factor);
    }

    /**
     * The same number as plain decimal text, never in exponent form.
     */
    public String calculateString(double price, String countryCode) {
        return BigDecimal.valueOf(calculate(price, countryCode)).toPlainString();
    }
}
