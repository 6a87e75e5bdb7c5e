/*
 * Each base URL is chosen once, at class initialization, from a static flag, so flipping a flag
 * afterwards leaves the final URL fields unchanged.
 */
package com.dalvotix.csx.base.session;

/**
 * App URL 配置
 * 切换环境时修改此文件
 */
public class AppUrls {
    static boolean useTestUserCenter = true;

    public static final String userCenterUrl = useTestUserCenter
            ? "https://program-testapi.mall.example/usercenter/"
            : "https://program.mall.example/usercenter/";

    static boolean useDevB2b = true;

    public static final String b2bUrl = useDevB2b
            ? "https://10.0.91.144/b2bmall/"
            : "https://10.19.12.183:8080/";

    static boolean useProdApi = false;
    /**
     * If the app.apiUrl system property is set, it wins over both literals.
     */
    public static final String apiUrl = System.getProperty("app.apiUrl", useProdApi
            ? "https://program-api.mall.example/"
            : "https://program-testapi.mall.example/");
}
