/*
 * Wraps one page of coupons: MyCouponPage carries the paging and sort fields plus the
 * CouponResList entries of that page.
 */
package com.dalvotix.csx.base.bean.response;

import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

public class MyCouponResponse extends a_2{
    public MyCouponPage page;

    public static class MyCouponPage{
        public int pageNo;
        public int pageSize;
        public String orderBy;
        public String order;
        public int totalNum;
        public List<CouponResList> result;
    }
}
