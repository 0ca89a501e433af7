/*
 * Shows and hides one shared loading ProgressDialog through a lazily created singleton. show must
 * run before dismiss, because dismiss uses the dialog created there.
 */
package com.talnora.os.control;

import android.app.ProgressDialog;
import android.content.Context;

public class EfunDialgo {
    private EfunDialgo(){

    }

    ProgressDialog dialog=null;

    public static  EfunDialgo getIntance(){
        if (efunDialgo!=null){
            return  efunDialgo;
        }
        efunDialgo=new EfunDialgo();
        return efunDialgo;

    }

    public static EfunDialgo efunDialgo;

    public static Context mContext;


    //菊花数展示
    public void show(Context context){
        // Each call replaces the stored dialog, so dismiss closes only the most recently shown
        // one.
        dialog =new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
    }


    //消失
    public void dismiss(){
        dialog.dismiss();
    }



}
