/*
 * Checks user input against fixed regular expressions: a phone number with an optional
 * plus-and-two-digit prefix, and an account of 11 to 20 characters; testRegex requires the whole
 * string to match.
 */
package com.zenreria.app.hzkjelectrician.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerificationUtils {
    //匹配手机号
    public static boolean matcherPhoneNum(String string){//用户输入的手机号
        //定义验证规则
        String regex="^(\\+?\\d{2}-?)?(1[0-9])\\d{9}$";
        //test方法进行匹配
        return testRegex(regex,string);
    }

    public static boolean matcherAccount(String string){//用户输入的账号
        //定义验证规则
        String regex="[\\u4e00-\\u9fa5a-zA-Z0-9\\-]{11,20}";
        //test方法进行匹配
        return testRegex(regex,string);
    }

    public static boolean testRegex(String regex,String matcherString){
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(matcherString);
        return matcher.matches();
    }

}
