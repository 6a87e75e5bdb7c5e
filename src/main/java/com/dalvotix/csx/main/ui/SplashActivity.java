/*
 * Launch screen that opens MainActivity and finishes itself, either at once or after a 3-second
 * delay when skipDelay is false.
 */
package com.dalvotix.csx.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
    //是否跳过启动Logo界面，默认为跳过
    //如果需要启用Logo
    //进行修改
    public static boolean skipDelay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(skipDelay){
            launchMain();
        }else{
            //延迟3秒钟
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchMain();
                }
            },3000);
        }

        // Reset after each use, so setting skipDelay to false delays only the next creation of
        // this activity; later ones skip the delay again.
        skipDelay = true;
    }


    private void launchMain(){
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
