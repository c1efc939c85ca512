// Stand-in for the QQ Open SDK (an error answer; the stand-in never sends one).
package com.tencent.tauth;

public class UiError {
}
