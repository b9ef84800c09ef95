/*
 * Gives callers one set of the six DAOs, all bound to one database and one identity-scope type.
 * The constructor copies each config from the DaoMaster map, sets up that copy's entity cache,
 * builds the DAO on it and registers the DAO under its entity class. clear empties those caches.
 * The getters return the same DAO instances for the whole life of the session.
 */
package com.zenreria.app.hzkjelectrician.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zenreria.app.hzkjelectrician.bean.DaoCollectBean;
import com.zenreria.app.hzkjelectrician.bean.DaoErrorBean;
import com.zenreria.app.hzkjelectrician.bean.DaoGoumaiInfo;
import com.zenreria.app.hzkjelectrician.bean.DaoLastPosBean;
import com.zenreria.app.hzkjelectrician.bean.DaoStudyDay;
import com.zenreria.app.hzkjelectrician.bean.ElectricalExam;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configs; each one holds this session's cache of loaded
     * entities.
     */
    private final DaoConfig electricalExamDaoConfig;
    private final DaoConfig daoErrorBeanDaoConfig;
    private final DaoConfig daoCollectBeanDaoConfig;
    private final DaoConfig daoLastPosBeanDaoConfig;
    private final DaoConfig daoStudyDayDaoConfig;
    private final DaoConfig daoGoumaiInfoDaoConfig;

    private final ElectricalExamDao electricalExamDao;
    private final DaoErrorBeanDao daoErrorBeanDao;
    private final DaoCollectBeanDao daoCollectBeanDao;
    private final DaoLastPosBeanDao daoLastPosBeanDao;
    private final DaoStudyDayDao daoStudyDayDao;
    private final DaoGoumaiInfoDao daoGoumaiInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set up on the next line belongs to this session alone
        // and sessions never share cached entities; if DaoMaster did not register the class, get
        // returns null and this line throws.
        electricalExamDaoConfig = daoConfigMap.get(ElectricalExamDao.class).clone();
        electricalExamDaoConfig.initIdentityScope(type);

        daoErrorBeanDaoConfig = daoConfigMap.get(DaoErrorBeanDao.class).clone();
        daoErrorBeanDaoConfig.initIdentityScope(type);

        daoCollectBeanDaoConfig = daoConfigMap.get(DaoCollectBeanDao.class).clone();
        daoCollectBeanDaoConfig.initIdentityScope(type);

        daoLastPosBeanDaoConfig = daoConfigMap.get(DaoLastPosBeanDao.class).clone();
        daoLastPosBeanDaoConfig.initIdentityScope(type);

        daoStudyDayDaoConfig = daoConfigMap.get(DaoStudyDayDao.class).clone();
        daoStudyDayDaoConfig.initIdentityScope(type);

        daoGoumaiInfoDaoConfig = daoConfigMap.get(DaoGoumaiInfoDao.class).clone();
        daoGoumaiInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO is
        // constructed on its already-initialised config.
        electricalExamDao = new ElectricalExamDao(electricalExamDaoConfig, this);
        daoErrorBeanDao = new DaoErrorBeanDao(daoErrorBeanDaoConfig, this);
        daoCollectBeanDao = new DaoCollectBeanDao(daoCollectBeanDaoConfig, this);
        daoLastPosBeanDao = new DaoLastPosBeanDao(daoLastPosBeanDaoConfig, this);
        daoStudyDayDao = new DaoStudyDayDao(daoStudyDayDaoConfig, this);
        daoGoumaiInfoDao = new DaoGoumaiInfoDao(daoGoumaiInfoDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic insert, update, load and
        // delete calls, given only an entity or a class, find the matching DAO.
        registerDao(ElectricalExam.class, electricalExamDao);
        registerDao(DaoErrorBean.class, daoErrorBeanDao);
        registerDao(DaoCollectBean.class, daoCollectBeanDao);
        registerDao(DaoLastPosBean.class, daoLastPosBeanDao);
        registerDao(DaoStudyDay.class, daoStudyDayDao);
        registerDao(DaoGoumaiInfo.class, daoGoumaiInfoDao);
    }

    /**
     * Drops every cached entity, so later loads read the rows from the database again and return
     * new objects, not the ones handed out earlier.
     */
    public void clear() {
        electricalExamDaoConfig.clearIdentityScope();
        daoErrorBeanDaoConfig.clearIdentityScope();
        daoCollectBeanDaoConfig.clearIdentityScope();
        daoLastPosBeanDaoConfig.clearIdentityScope();
        daoStudyDayDaoConfig.clearIdentityScope();
        daoGoumaiInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance built in the constructor and never creates a new one.
     */
    public ElectricalExamDao getElectricalExamDao() {
        return electricalExamDao;
    }

    public DaoErrorBeanDao getDaoErrorBeanDao() {
        return daoErrorBeanDao;
    }

    public DaoCollectBeanDao getDaoCollectBeanDao() {
        return daoCollectBeanDao;
    }

    public DaoLastPosBeanDao getDaoLastPosBeanDao() {
        return daoLastPosBeanDao;
    }

    public DaoStudyDayDao getDaoStudyDayDao() {
        return daoStudyDayDao;
    }

    public DaoGoumaiInfoDao getDaoGoumaiInfoDao() {
        return daoGoumaiInfoDao;
    }
}
