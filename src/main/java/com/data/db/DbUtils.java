/*
 * Builds one cached xUtils DaoConfig for app.db in FileUtils.getDatabaseDir(), at schema version 1
 * with transactions allowed, and opens it through x.getDb.
 */
package com.data.db;

import com.lib.utils.FileUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DbUtils {
    static DbManager.DaoConfig daoConfig;
    public static DbManager.DaoConfig getDaoConfig(){
        if(daoConfig == null){
            daoConfig = new DbManager.DaoConfig()
                    .setDbName("app.db")
                    .setDbDir(FileUtils.getDatabaseDir())
                    .setDbVersion(1)
                    .setAllowTransaction(true)
                    .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                        // Empty, so raising setDbVersion migrates nothing.
                        @Override
                        public void onUpgrade(DbManager db, int oldVersion, int newVersion) {

                        }
                    });
        }
        return daoConfig;
    }

    public static DbManager getDB(){
        DbManager manager = null;
        // Returns null after printing the trace when x.getDb throws DbException, so callers must
        // check for null.
        try {
            manager = x.getDb(getDaoConfig());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return manager;
    }
}
