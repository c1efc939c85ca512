/*
 * Maps a numeric role level to its icon drawable, background color resource and localized name.
 * Levels 1 to 7 each have their own resource; any other value, including 0 and negatives, falls
 * back to the level-0 resource. isDealer separately tests a role code against a fixed set.
 */
package com.data;

import android.content.Context;

import com.app.R;

public class RoleUtils {

    /**
     * 获取用户等级图标
     */
    public static int getRoleLevelIcon(int roleLevelId) {
        // For example 3 gives role_level_icon_3, while 9 or -1 gives role_level_icon_0.
        switch (roleLevelId) {
            case 1:
                return R.drawable.role_level_icon_1;
            case 2:
                return R.drawable.role_level_icon_2;
            case 3:
                return R.drawable.role_level_icon_3;
            case 4:
                return R.drawable.role_level_icon_4;
            case 5:
                return R.drawable.role_level_icon_5;
            case 6:
                return R.drawable.role_level_icon_6;
            case 7:
                return R.drawable.role_level_icon_7;
            default:
                return R.drawable.role_level_icon_0;
        }
    }

    /**
     * 用户等级背景颜色
     */
    public static int getRoleLevelColor(int roleLevelId) {
        // Returns a color resource id, not a color value; the caller must resolve it before use.
        switch (roleLevelId) {
            case 1:
                return R.color.role_level_1;
            case 2:
                return R.color.role_level_2;
            case 3:
                return R.color.role_level_3;
            case 4:
                return R.color.role_level_4;
            case 5:
                return R.color.role_level_5;
            case 6:
                return R.color.role_level_6;
            case 7:
                return R.color.role_level_7;
            default:
                return R.color.role_level_0;
        }
    }

    /**
     * Needs a Context to resolve the string, with the same level-0 fallback for values outside 1
     * to 7.
     */
    public static String getRoleLevelName(Context context, int roleLevelId) {
        switch (roleLevelId) {
            case 1:
                return context.getString(R.string.role_level_name_1);
            case 2:
                return context.getString(R.string.role_level_name_2);
            case 3:
                return context.getString(R.string.role_level_name_3);
            case 4:
                return context.getString(R.string.role_level_name_4);
            case 5:
                return context.getString(R.string.role_level_name_5);
            case 6:
                return context.getString(R.string.role_level_name_6);
            case 7:
                return context.getString(R.string.role_level_name_7);
            default:
                return context.getString(R.string.role_level_name_0);
        }
    }

    public static boolean isDealer(int role) {
        // True only for codes 2 to 6; 1, 7 and any other value give false.
        if (role == 2 || role == 3 || role == 4 || role == 5 || role == 6) {
            return true;
        } else {
            return false;
        }
    }
}
