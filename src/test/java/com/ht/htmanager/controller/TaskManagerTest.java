package com.ht.htmanager.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.alrebex.pub.user.thrift.IUserServiceExistLoginName;
import com.alrebex.pub.user.thrift.IUserServiceGetUserDetail;
import com.ht.baselib.base.BaseApplication;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.command.JsonCommand;
import com.ht.htmanager.controller.command.ThriftCommand;
import com.ht.htmanager.controller.model.ErrorModel;
import com.ht.htmanager.utils.ClientUtils;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import standin.backend.BackendServer;

/** The request layer: commands go through TaskManager and their operations to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TaskManagerTest.App.class)
public class TaskManagerTest {

    public static class App extends BaseApplication {
        @Override
        protected void dealMessage(Message msg) {
        }
    }

    static final String USER_API = "http://dev.user-api.owner-dev.example";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start().useAsProxy();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void thriftCommandBringsTheServiceAnswerToTheListener() {
        Result result = new Result();
        run(result, new ThriftCommand(false, app(), USER_API + "/user/existLoginName",
                IUserServiceExistLoginName.Client.class,
                new ClientUtils.Invoker<Boolean, IUserServiceExistLoginName.Client>() {
                    @Override
                    public Boolean perform(IUserServiceExistLoginName.Client client) throws Exception {
                        return client.existLoginName("13800000001");
                    }
                }, result));
        assertTrue(result.success);
        assertEquals(Boolean.TRUE, result.value);
    }

    @Test
    public void serviceErrorReachesOnFailureAsErrorModel() {
        Result result = new Result();
        run(result, new ThriftCommand(false, app(), USER_API + "/user/getUserDetail",
                IUserServiceGetUserDetail.Client.class,
                new ClientUtils.Invoker<String, IUserServiceGetUserDetail.Client>() {
                    @Override
                    public String perform(IUserServiceGetUserDetail.Client client) throws Exception {
                        return client.getUserDetail();
                    }
                }, result));
        assertFalse(result.success);
        assertEquals(401, ((ErrorModel) result.value).getMsgCode());
    }

    @Test
    public void unreachableServiceReachesOnFailureWithItsException() {
        Result result = new Result();
        run(result, new ThriftCommand(false, app(), USER_API + "/user/noSuchMethod",
                IUserServiceExistLoginName.Client.class,
                new ClientUtils.Invoker<Boolean, IUserServiceExistLoginName.Client>() {
                    @Override
                    public Boolean perform(IUserServiceExistLoginName.Client client) throws Exception {
                        return client.existLoginName("13800000001");
                    }
                }, result));
        assertFalse(result.success);
        assertTrue(result.value instanceof Exception);
    }

    @Test
    public void jsonCommandIsEncryptedThereAndBack() {
        Map<String, String> security = new HashMap<String, String>();
        security.put("app_id", "app");
        security.put("aes_base_key", "YOUR_AES_BASE_KEY");
        security.put("app_security", "secret");
        security.put("token", "");
        Result result = new Result();
        run(result, new JsonCommand(false, app(),
                "http://dev.region-api.owner-dev.example/region/getHasCommunityCitys",
                new HashMap<String, String>(), new HashMap<String, Object>(), security,
                new JsonInvoker<String>() {
                    @Override
                    public String perform(String json) throws Exception {
                        return new JSONObject(json).getJSONArray("result").getJSONObject(0).getString("regionName");
                    }
                }, result));
        assertTrue(result.success);
        assertEquals("广州市", result.value);
    }

    private static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** Adds the command with a listener and runs the main looper until the listener hears back. */
    private static void run(Result result, Command command) {
        TaskManager.getInstance().addCommand(command);
        long end = System.currentTimeMillis() + 20000;
        while (!result.done && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("no answer from the request layer", result.done);
    }

    static class Result implements RspListener {
        boolean done, success;
        Object value;

        @Override
        public void onSuccess(Command command, Object o) {
            done = true;
            success = true;
            value = o;
        }

        @Override
        public void onFailure(Command command) {
            done = true;
            value = command.getRspObject();
        }
    }
}
