package com.dalvotix.csx.sign.api;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.dalvotix.csx.base.network.RequestCallback;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.sign.api2.SignApiFactory;

/**
 * 描述：行政区划接口
 */
@SuppressWarnings("ALL")
public class RegionApi {

    /**
     * 地点搜索接口，限定在区划内
     *
     * @param lifecycle    生命周期
     * @param locationName 关键字
     * @param code         区划代码，拼成 region(code,0)
     * @param callback     结果接收器
     */
    public static void searchPlace(LifecycleProvider lifecycle, String locationName, String code, RequestCallback callback) {
        // The code is wrapped as a boundary string. For example, code "310000" gives
        // "region(310000,0)", and a null code gives "region(null,0)".
        RequestManager.getInstance().request(lifecycle, SignApiFactory.getPlaceSearchApi().searchPlace(locationName,String.format("region(%s,0)",code)), callback);
    }

}
