// Stand-in for the NetEase NIM SDK: the result codes its requests report.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EPASSWORD = 302;
    int RES_ENONEXIST = 404;
    int RES_ETIMEOUT = 408;
    int RES_ETEAM_NOT_EXIST = 803;
    int RES_ETEAM_NOT_MEMBER = 804;
    int RES_ETEAM_ALREADY_MEMBER = 809;
    int RES_EUNLOGIN = 998;
    int RES_EXCEPTION = 1000;
}
