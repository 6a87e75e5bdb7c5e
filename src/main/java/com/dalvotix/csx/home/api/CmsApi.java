package com.dalvotix.csx.home.api;

import com.dalvotix.csx.home.bean.CmsResultResponse;

import f.c.f_2;
import f.c.t;
import f.r;

public interface CmsApi {

    /**
     * Requests the CMS page given by pageCode and pageLevel; both are sent as request values.
     */
    @f_2(a = "b2bmall/orders/cms/mapp/pages")
    a.a.f_2<r<me.goldze.mvvmhabit.c.a_2<CmsResultResponse>>> fetchCmsPage(@t(a = "pageCode") String code, @t(a = "pageLevel") int level);

}
