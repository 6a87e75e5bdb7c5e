/*
 * Static helpers that turn a product's prices into display text and apply coupon and member
 * discounts. The format methods take a caller-supplied DecimalFormat, normally from
 * createFormatter, and share formatUnit for the unit bracket. calculatePrice works on plain
 * doubles and rounds after each step.
 */
package com.dalvotix.csx.base.util;

import com.dalvotix.csx.base.bean.response.ProductInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**价格格式化工具类
 */
public class PriceFormatter {

    /**价格保留两位小数,如果不含有小数部分,取到整数位**/
    public static DecimalFormat createFormatter() {
        return new DecimalFormat("0.##");
    }

    public static String formatUnitPrice(ProductInfo item, DecimalFormat formatter) {
        // With a zero rate, the raw salePrice goes to %s without passing through the formatter.
        return String.format("￥%s/%s", item.purchaseUnitRate != 0
                ? formatter.format(item.salePrice / item.purchaseUnitRate) : item.salePrice, item.spec);
    }

    public static String formatSalePrice(ProductInfo item, DecimalFormat formatter) {
        return String.format("￥%s/%s", formatter.format(item.salePrice), formatUnit(item, formatter));
    }

    public static String formatOriginPrice(ProductInfo item, DecimalFormat formatter) {
        return String.format("￥%s/%s", formatter.format(item.originPrice), formatUnit(item, formatter));
    }

    public static String formatUnit(ProductInfo item, DecimalFormat formatter) {
        // The rate is omitted when it is 0 or 1: rate 1 with spec "kg" gives unit + "(kg)", while
        // rate 12 gives unit + "(12kg)".
        return String.format("%s(%s%s)", item.unit
                , item.purchaseUnitRate == 0 || item.purchaseUnitRate == 1
                        ? "" : formatter.format(item.purchaseUnitRate), item.spec);
    }

    /**
     * 计算单品价格
     * 价格 * (coupon + 100) / 100 * 折扣,结果保留两位小数
     * @param memberPriceDcRatio 折扣
     * @param coupon 百分比
     * **/
    public static double calculatePrice(double price, double memberPriceDcRatio, double coupon) {
        if (coupon > 0) {
            // Coupon is a percent markup: price 10 with coupon 5 gives 10 × 1.05 = 10.5. Building
            // the BigDecimal from a String avoids carrying binary fraction noise, and rounding
            // mode 4 is ROUND_HALF_UP to two places.
            price = new BigDecimal(String.valueOf(price * ((coupon + 100) / 100))).setScale(2, 4).doubleValue();
        }
        if (memberPriceDcRatio > 0) {
            // A ratio of 0 or less skips the discount; 10.5 with ratio 0.9 gives 9.45.
            price = new BigDecimal(String.valueOf(price * (memberPriceDcRatio))).setScale(2, 4).doubleValue();
        }
        return price;
    }
}
