/*
 * Turns the status-code strings the server returns into named constants, each pairing a code
 * string with a Chinese message. A static index, built once when the class loads, lets callers
 * look a code string back up to its constant.
 */
package com.yang.detective.api.error;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ErrorCode
{

    OK("0", "成功"),

    ERROR("500", "服务器错误"),

    PARAMTER_ERROR("501", "参数错误"),

    LOGGER_OUT("80820001", "登录失败"),

    DEVICE_NOT_ERROR("8082002", "设备不存在"),

    TOKEN_ONT_HAVE("8082003", "token不存在"),

    USER_LOGIN_ERROR_ONE("8082004", "已经登录别的手机"),

    USER_MEID_HAVE("80820005", "meid已存在"),

    USER_LOGIN_ERROR_TWO("8082006", "该账户已被拉黑"),

    OPENID_NULL("8082007", "未绑定微信"),

    USER_ONT_HAVE("8082008", "用户不存在"),

    USER_MEID_HAVE_MORE("8082009", "账户登录设备过多"),

    SEND_SMS_ERROR("8082010", "短信验证发送失败"),

    PHONE_TYPE_ERRPR("8082011", "手机号格式错误"),

    SMS_CODE_MORE_ERRPR("8082012", "短信验证发送太频繁请稍后再试!"),

    SMS_CODE_NOT_ERRPR("8082013", "短信验证码已失效!"),

    SMS_CODE_ERRPR("8082014", "短信验证码不正确!"),

    USER_HAVE("8082015", "用户存在"),

    FIND_ONT_HAVE("8082016", "查询不存在"),

    PHONE_TYPE_ERROR("8082017", "手机号格式不正确"),

    TOKEN_INVALID("8082118", "token已失效"),

    TOKEN_EMPTY("8082119", "token不能为空"),

    ;

    /**
     * Keyed by each constant's value string. Keys are unique only because no two shown constants
     * share a value; if two did, the one declared later would overwrite the earlier one.
     */
    private static final Map<String, ErrorCode> lookup = new ConcurrentHashMap<String, ErrorCode>();

    static {
        for(ErrorCode s : EnumSet.allOf(ErrorCode.class)){
            lookup.put(s.value, s);
        }
    }

    /**
     * Returns null for a code that no constant declares. Passing null throws NullPointerException,
     * because ConcurrentHashMap rejects null keys.
     */
    public static ErrorCode get(String code) {
        return lookup.get(code);
    }

    ErrorCode(String value, String memo) {
        this.value = value;
        this.memo = memo;
    }

    public String value;

    public String memo;
}
