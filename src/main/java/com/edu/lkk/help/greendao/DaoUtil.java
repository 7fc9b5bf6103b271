/*
 * Static helpers for PullMessage rows through the greenDAO session held by the DaoManager
 * singleton. Most queries are limited to the current account from SPUtils.getAccount(), matched
 * against Uid. The read flag is a string: marking a message read sets it to "0", and the unread
 * queries match "1". queryAll and queryAllByPushType sort newest-first in memory with comp, while
 * the unread queries sort oldest-first in SQL. Failure handling differs by method: one catches any
 * Exception, two catch only NullPointerException, one checks for a null session, and the rest
 * propagate errors.
 */
package com.edu.lkk.help.greendao;

import android.app.Activity;
import android.content.Context;

import com.edu.lkk.help.greendao.db.DaoSession;
import com.edu.lkk.help.greendao.db.PullMessageDao;
import com.netease.nim.uikit.api.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DaoUtil {

    /**
     * 插入单条数据，有则更新，无则插入
     */
    public static void insertData(PullMessage pullMessage, Context context) {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        // insertOrReplace upserts by primary key, so a second insert with the same key overwrites
        // the row.
        daoSession.insertOrReplace(pullMessage);
    }

    /**
     * 已读数据(根据messageId)
     */
    public static void readData(PullMessage pullMessage, Activity activity) {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        // Matches only on messageId, with no Uid filter, so rows with that id under any account
        // are marked read, each updated in its own call.
        List<PullMessage> mList = daoSession.queryBuilder(PullMessage.class).where(PullMessageDao.Properties.MessageId.eq(pullMessage.getMessageId())).list();
        for (PullMessage messageBeen : mList) {
            // 进行更新操作
            messageBeen.setRead("0");
            daoSession.update(messageBeen);
        }
    }

    /**
     * 已读所有数据(根据Uid)
     */
    public static List<PullMessage> allReadData(Activity activity) {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        // The returned list holds the same entities just updated, so each already shows read as
        // "0".
        List<PullMessage> mList = daoSession.queryBuilder(PullMessage.class).where(PullMessageDao.Properties.Uid.eq(SPUtils.getAccount())).list();
        for (PullMessage messageBeen : mList) {
            // 进行更新操作
            messageBeen.setRead("0");
            daoSession.update(messageBeen);
        }
        return mList;
    }

    /**
     * 查询所有数据(根据Uid)
     */
    public static List<PullMessage> queryAll(Activity activity) {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        // If the account has no messages, this returns an empty list and the sort is skipped.
        List<PullMessage> mList = daoSession.getPullMessageDao().queryBuilder().where(PullMessageDao.Properties.Uid.eq(SPUtils.getAccount())).build().list();
        // 对 list 进行排序（就是要降序）
        if (mList.size() > 0) {
            Collections.sort(mList, comp);
        }
        return mList;
    }
    /**
     * 查询所有数据(根据Uid、pushType)
     */
    public static List<PullMessage> queryAllByPushType(String pushtype) {
        try {
            DaoSession daoSession = DaoManager.getInstance().getDaoSession();
            // Both conditions are ANDed: the current account and the given push type.
            List<PullMessage> mList = daoSession.getPullMessageDao().queryBuilder().where(PullMessageDao.Properties.Uid.eq(SPUtils.getAccount()), PullMessageDao.Properties.PushType.eq(pushtype)).build().list();
            // 对 list 进行排序（就是要降序）
            if (mList.size() > 0) {
                Collections.sort(mList, comp);
            }
            return mList;
        } catch (Exception e) {
            // Any exception, including a missing session, gives an empty list, so callers cannot
            // tell a failure from having no messages.
            return new ArrayList<>();
        }
    }

    // 这里将拿到的List数组进行排序,按信息传送的时间进行排序;时间越新，排在越前面
    private static Comparator<PullMessage> comp = (p1, p2) -> {
        // Newer sendDateTime values sort first. Messages with a null time sort after those with
        // a time, and two null times compare as equal.
        if (p1.getSendDateTime() != null && p2.getSendDateTime() != null) {
            // Example: p1 at 200 and p2 at 100 give l = 100, so the result is -1 and p1 comes
            // first; newer messages lead.
            long l = p1.getSendDateTime() - p2.getSendDateTime();
            if (l == 0) {
                return 0;
            } else if (l <= 0) {
                // Reached only when l is negative, because zero was handled above, so an older p1
                // sorts after p2.
                return 1;
            } else {
                return -1;
            }
        } else if (p1.getSendDateTime() == null && p2.getSendDateTime() == null) {
            return 0;
        } else {
            // Exactly one side is null here; the null one goes last.
            return p1.getSendDateTime() == null ? 1 : -1;
        }
    };


    /**
     * 查询所有未读数据（根据Uid，按SendDateTime升序）
     */
    public static List<PullMessage> queryAllRead(Activity activity) {
        try {
            DaoSession daoSession = DaoManager.getInstance().getDaoSession();
            List<PullMessage> mList = daoSession.getPullMessageDao().queryBuilder()
                    .where(PullMessageDao.Properties.Read.eq("1"), PullMessageDao.Properties.Uid.eq(SPUtils.getAccount()))
                    .orderAsc(PullMessageDao.Properties.SendDateTime)
                    .build().list();
            return mList;

        } catch (NullPointerException e) {
            e.fillInStackTrace();
            // Only NullPointerException is caught; any other failure reaches the caller.
            return new ArrayList<>();
        }
    }
    /**
     * 查询所有未读数据（根据Uid 、pushType，按SendDateTime升序）
     */
    public static List<PullMessage> queryAllReadByPushType(String pushtype) {
        try {
            DaoSession daoSession = DaoManager.getInstance().getDaoSession();
            List<PullMessage> mList = daoSession.getPullMessageDao().queryBuilder()
                    .where(PullMessageDao.Properties.Read.eq("1"), PullMessageDao.Properties.Uid.eq(SPUtils.getAccount()),PullMessageDao.Properties.PushType.eq(pushtype))
                    .orderAsc(PullMessageDao.Properties.SendDateTime)
                    .build().list();
            return mList;

        } catch (NullPointerException e) {
            e.fillInStackTrace();
            return new ArrayList<>();
        }
    }

    public static List<PullMessage> queryAllReadMain(Activity activity) {
        // 获取数据的操作执行
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        if (daoSession != null) {
            // Adds App_popupFlag == true to the unread filter for the current account.
            return daoSession.getPullMessageDao().queryBuilder()
                    .where(PullMessageDao.Properties.Read.eq("1"), PullMessageDao.Properties.App_popupFlag.eq(true), PullMessageDao.Properties.Uid.eq(SPUtils.getAccount()))
                    .orderAsc(PullMessageDao.Properties.SendDateTime)
                    .build().list();
        } else {
            // A null session yields an empty list, but errors thrown inside the query still
            // propagate.
            return new ArrayList<>();
        }
    }

    /**
     * 删除单条记录(根据messageId)
     */
    public static void deleteData(String messageId, Activity activity) {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        //删除操作
        for (PullMessage pullMessage : daoSession.queryBuilder(PullMessage.class).where(PullMessageDao.Properties.MessageId.eq(messageId)).list()) {
            daoSession.delete(pullMessage);
        }
    }

    /**
     * 全删
     */
    public static void deleteAll(Activity activity) {
        DaoSession daoSession = DaoManager.getInstance().getDaoSession();
        //删除操作
        for (PullMessage pullMessage : daoSession.queryBuilder(PullMessage.class).where(PullMessageDao.Properties.Uid.eq(SPUtils.getAccount())).list()) {
            daoSession.delete(pullMessage);
        }
    }
}
