// Stand-in for the QQ Open SDK (the signed-in user's token, handed to UserInfo).
package com.tencent.connect.auth;

public class QQToken {
}
