/*
 * Maps a role level from 0 to 7 to its drawable icon, colour and localized name resources, and
 * sorts levels into dealer and partner ranges. The icon and colour lookups fall back to level 0
 * for any unknown role, while the name lookup falls back to an empty string.
 */
package com.data.utils;

import android.content.Context;

import com.app.R;

public class RoleUtils {
    public static int getRoleLevelIcon(int role) {
        switch (role) {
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

            // Unlisted roles such as 8 or -1 show the level-0 icon, and getRoleLevelColor falls
            // back to the level-0 colour in the same way.
            case 0:
            default:
                return R.drawable.role_level_icon_0;
        }
    }

    public static int getRoleLevelColor(int role) {
        switch (role) {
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

            case 0:
            default:
                return R.color.role_level_0;
        }
    }

    /**
     * 角色等级
     */
    public static String getRoleLevelName(Context context, int role) {
        // Names are resolved through the given Context so they follow the current locale. Unlike
        // the icon and colour lookups, an unknown role returns "" instead of the level-0 name.
        switch (role) {
            case 0:
                return context.getString(R.string.role_level_name_0);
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
                return "";
        }
    }

    /**
     * 是否为经销商(等级2至6)
     */
    public static boolean isDealer(int role) {
        // Levels 0, 1 and 7 fall outside this range and are not dealers.
        return role == 2 || role == 3 || role == 4 || role == 5 || role == 6;
    }

    /**
     * 是否为合伙人(等级4至6)
     */
    public static boolean isPartner(int role) {
        // The partner levels 4 to 6 are a subset of the dealer range, so any role for which
        // isPartner is true also satisfies isDealer.
        return role == 4 || role == 5 || role == 6;
    }
}
