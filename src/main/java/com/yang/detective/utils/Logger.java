/*
 * Wraps android.util.Log behind one shared instance that tags every line and prefixes it with the
 * calling thread and the caller's source file and line. Each public level method passes the
 * message through createMessage, which asks getFunctionName to walk the current stack past Thread
 * and Logger frames to find the caller. The static debug flag gates every method except e, which
 * always logs, so callers toggle output with setDebug.
 */
package com.yang.detective.utils;

import android.util.Log;

/**
 * 日志组件类
 *
 */
public class Logger {
    
    private static boolean debug ;
    private static Logger instance = new Logger();
    private String tag = "detective";

    static {
        // Runs after the field initializers, so output is on by default until setDebug(false) is
        // called.
        debug = true;
    }

    private Logger(){
        
    }
    
    
    public static Logger getLogger(){
        return instance;
    }
    
    /**
     * Returns the first non-native frame that belongs to neither Thread nor Logger, formatted as
     * [name(id): File.java:42], or null if no such frame exists.
     */
    private String getFunctionName() {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
 
        if (sts == null) {
            return null;
        }
 
        for (StackTraceElement st : sts) {
            if (st.isNativeMethod()) {
                continue;
            }
 
            if (st.getClassName().equals(Thread.class.getName())) {
                continue;
            }
 
            if (st.getClassName().equals(this.getClass().getName())) {
                continue;
            }
 
            return "[" + Thread.currentThread().getName() + "(" + Thread.currentThread().getId()
                    + "): " + st.getFileName() + ":" + st.getLineNumber() + "]";
        }
        return null;
    }
 
    //增加日志打印的格式
    private String createMessage(String msg) {
        //获取文件名称、行号
        String fullFunctionName = getFunctionName();
        if (fullFunctionName == null) {
            return msg;
        }
        return fullFunctionName + " - " + msg;
    }
 
    public void i(String message) {
        if (debug){
            message = createMessage(message);
            Log.i(tag, message);
        }
    }
    
    public void v(String message) {
        if (debug){
            message = createMessage(message);
            Log.v(tag, message);
        }
    }
    
    public void d(String message) {
        if (debug){
            message = createMessage(message);
            Log.d(tag, message);
        }
    }
    
    /**
     * Unlike the other levels, errors are logged even when debug is false.
     */
    public void e(String message) {
        message = createMessage(message);
        Log.e(tag, message);
    }
    
    /**
     * Builds one entry from the caller prefix and the exception's toString, then one [ File:line ]
     * row per frame of the exception's own trace, joined with CRLF.
     */
    public void error(Exception e){
        if (debug){
            StringBuffer sb = new StringBuffer();
            String name = getFunctionName();
            StackTraceElement[] sts =e.getStackTrace();
            
            if (name != null){
                sb.append(name + " - " + e +"\r\n");
            }else{
                sb.append(e +"\r\n");
            }
            if (sts != null && sts.length >0){
                for (StackTraceElement st : sts) {
                    if (st!= null){
                        sb.append("[ " + st.getFileName() +":" +st.getLineNumber()+" ]\r\n");
                    }
                }
            }
            Log.e(tag, sb.toString());
        }
    }

    public void w(String message) {
        if (debug) {
            message = createMessage(message);
            Log.w(tag, message);
        }
    }

    /**
     * Changes the tag for all callers because the instance is shared.
     */
    public void setTag(String tag){
        this.tag = tag;
    }

    public static void setDebug(boolean debug){
        Logger.debug = debug;

    }

    public static boolean isDebug(){
        return debug;
    }


}
