package com.rd.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.rd.R;
import com.rd.config.ApiUrls;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.CarBrandListResult;
import com.rd.ui.RdApplication;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A real request (CarBrandRequest) against a small local server: how ResponseHandler treats the
 * reply's status.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {
    private HttpServer server;
    private final Queue<String> carReplies = new ConcurrentLinkedQueue<>();
    private final List<String> hits = Collections.synchronizedList(new ArrayList<String>());
    private CarBrandListResult result;
    private boolean failed;

    @BeforeClass
    public static void choosePort() throws IOException {
        if (System.getProperty("rd.api.port") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("rd.api.port", "" + socket.getLocalPort());
            }
        }
    }

    @Before
    public void startServer() throws IOException {
        int port = URI.create(ApiUrls.getApiUrl()).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/car.html", exchange -> reply(exchange, carReplies.poll()));
        server.createContext("/api/mlogin.html", exchange -> reply(exchange,
                "{\"status\":0,\"data\":{\"member\":{\"ID\":5,\"mobile\":\"13800000000\"}}}"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void reply(HttpExchange exchange, String body) throws IOException {
        hits.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void queryBrands() throws InterruptedException {
        new CarBrandRequest(RdApplication.getInstance()).queryBrands(new CarBrandRequest.CarBrandCallback() {
            @Override
            public void onSuccess(CarBrandListResult brands) {
                result = brands;
            }

            @Override
            public void onFailure() {
                failed = true;
            }
        });
        for (int i = 0; i < 500 && result == null && !failed; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void status0HandsTheTypedResultOn() throws Exception {
        carReplies.add("{\"status\":0,\"data\":[{\"ID\":7,\"name\":\"奥迪\",\"word\":\"A\"}]}");
        queryBrands();
        assertEquals("奥迪", result.getData().get(0).getName());
        assertEquals(7, result.getData().get(0).getID());
        assertEquals("/api/car.html?method=doBrandQuery", hits.get(0));
    }

    @Test
    public void errorStatusToastsInfoAndFails() throws Exception {
        carReplies.add("{\"status\":2,\"info\":\"品牌库维护中\"}");
        queryBrands();
        assertTrue(failed);
        assertNull(result);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("品牌库维护中", toast.getText().toString());
    }

    @Test
    public void status1001LogsInAgainAndRetries() throws Exception {
        UserMember member = new UserMember();
        member.setMobile("13800000000");
        member.setRandom_code(4321);
        RdApplication.getInstance().saveMember(member);
        carReplies.add("{\"status\":1001,\"info\":\"登录超时\"}");
        carReplies.add("{\"status\":0,\"data\":[{\"ID\":8,\"name\":\"宝马\"}]}");
        queryBrands();
        assertEquals("宝马", result.getData().get(0).getName());
        assertEquals(3, hits.size());
        assertTrue(hits.get(1), hits.get(1).startsWith("/api/mlogin.html?mobile=13800000000&randomCode=4321&"));
        assertEquals("/api/car.html?method=doBrandQuery", hits.get(2));
    }
}
