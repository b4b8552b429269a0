/*
 * Exercises the HTTP client that ServiceCreator builds, together with how answers reach view
 * models and the OSS credential provider. setUp logs in, keeps the user id and rebuilds
 * ServiceCreator's Retrofit with one extra network interceptor that records each request as it
 * goes out. The tests then read the recorded Authorization headers and the answers' status codes:
 * "0000" for success and "C40007" when the token is missing or cannot be refreshed. The last two
 * tests feed answers to BaseVMExtKt.handleRequest and query OSSManager's STS provider twice.
 */
package com.melreto.base;

import static com.melreto.mine.Steps.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.melreto.base.cons.GlobalConfig;
import com.melreto.base.data.local.UserManager;
import com.melreto.base.data.net.mine.MineApi;
import com.melreto.base.data.net.oss.OSSManager;
import com.melreto.base.data.net.oss.OSSRepository;
import com.melreto.base.data.net.user.UserApi;
import com.melreto.base.ext.BaseVMExtKtKt;
import com.melreto.base.http.ServiceCreator;
import com.melreto.base.mvvm.BaseVM;
import com.melreto.entity.basic.ApiResponse;
import com.melreto.entity.login.OauthTokenDTO;
import com.melreto.entity.oss.OSSTokenDTO;
import com.melreto.mine.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/** ServiceCreator's client (its interceptors: Authorization, token refresh) and how view models take the answers. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {
    /**
     * Filled by the recording interceptor in send order, so a request that is repeated after a
     * token refresh appears twice.
     */
    private final List<Request> sent = new ArrayList<>();
    private Retrofit retrofit;
    private String userId;

    @Before
    public void setUp() {
        Steps.logIn("13800000002");
        userId = UserManager.getUserId();
        // ServiceCreator keeps its client and Retrofit behind Kotlin lazy delegates, so the static
        // fields with the $delegate suffix are read and their values forced.
        OkHttpClient client = ReflectionHelpers.<Lazy<OkHttpClient>>getStaticField(ServiceCreator.class, "okHttpClient$delegate").getValue();
        // newBuilder keeps the client's own interceptors, and the recorder is added as a network
        // interceptor, so it sees each request with the headers those interceptors set.
        retrofit = ReflectionHelpers.<Lazy<Retrofit>>getStaticField(ServiceCreator.class, "retrofit$delegate").getValue().newBuilder()
                .client(client.newBuilder().addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build()).build();
    }

    private ApiResponse<?> addresses() {
        return call(c -> retrofit.create(MineApi.class).addressList(userId, c));
    }

    @Test
    public void requestsCarryTheUsersTokenTheClientsCredentialsOrNone() {
        // First request: the user is logged in, so the first recorded request must carry the
        // stored access token.
        assertEquals("0000", addresses().getStatus());
        assertEquals("bearer " + UserManager.getOauthTokenDTO().getAccess_token(), sent.get(0).header("Authorization"));
        // The token endpoint gets client credentials instead: Basic auth of CLIENT_ID with an
        // empty secret.
        call(c -> retrofit.create(UserApi.class).oauthToken("pwd", "13800000002", "123456", "", "", "", c));
        assertEquals(Credentials.basic(GlobalConfig.CLIENT_ID, ""), sent.get(1).header("Authorization"));
        // With the token cleared, the request goes out with no Authorization header. A total of
        // three requests shows that nothing was retried or refreshed.
        UserManager.INSTANCE.clearOauthToken();
        assertEquals("C40007", addresses().getStatus());
        assertNull(sent.get(2).header("Authorization"));
        assertEquals(3, sent.size());
    }

    @Test
    public void anInvalidTokenIsRefreshedOnceElseTheSessionEnds() {
        OauthTokenDTO token = UserManager.getOauthTokenDTO();
        // The stored token object is changed in place, so the next request goes out with a token
        // the server rejects.
        token.setAccess_token("stale");
        assertEquals("0000", addresses().getStatus());
        // Two requests go out: the rejected one, and its repeat with the refreshed access token,
        // which has replaced the stale one in UserManager.
        assertEquals(2, sent.size());
        assertEquals("bearer stale", sent.get(0).header("Authorization"));
        String fresh = UserManager.getOauthTokenDTO().getAccess_token();
        assertNotEquals("stale", fresh);
        assertEquals("bearer " + fresh, sent.get(1).header("Authorization"));

        // With the refresh token also unknown, the refresh fails. The answer stays C40007 and the
        // session ends.
        UserManager.getOauthTokenDTO().setAccess_token("stale");
        UserManager.getOauthTokenDTO().setRefresh_token("unknown");
        assertEquals("C40007", addresses().getStatus());
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    /** handleRequest: success to its block, other failures to errorResponse, an invalid token logs out with the server's message. */
    @Test
    public void viewModelsTakeAnswersByStatus() {
        // preLoad is overridden with an empty body, so handling the answers involves no loading
        // UI.
        BaseVM vm = new BaseVM(RuntimeEnvironment.getApplication()) {
            @Override
            public void preLoad(Boolean showLoad) {
            }
        };
        List<Object> done = new ArrayList<>();
        OauthTokenDTO token = UserManager.getOauthTokenDTO();
        // Three answers are collected first: a success, a wrong-password failure, and an
        // invalid-token answer taken with the token cleared. The token is saved back before
        // handling, so the logout asserted below comes from handleRequest itself.
        ApiResponse<?> ok = addresses();
        ApiResponse<?> wrongPwd = call(c -> retrofit.create(UserApi.class).oauthToken("pwd", "13800000002", "654321", "", "", "", c));
        UserManager.INSTANCE.clearOauthToken();
        ApiResponse<?> invalid = addresses();
        UserManager.INSTANCE.saveOauthTokenDTO(token);
        // Each answer passes through handleRequest with a success block that records it and a
        // failure block that returns false. Only the success reaches done, the wrong password ends
        // up in errorResponse, and the invalid token shows the server's message as a toast and
        // logs the user out.
        for (ApiResponse<?> r : List.of(ok, wrongPwd, invalid)) {
            call(c -> BaseVMExtKtKt.handleRequest(vm, (ApiResponse<Object>) r, (s, a, k) -> {
                done.add(a);
                return Unit.INSTANCE;
            }, (s, a, k) -> false, c));
        }
        assertEquals(List.of(ok), done);
        assertEquals(wrongPwd, vm.getErrorResponse().getValue());
        assertEquals("token无效或已过期", vm.getUc().getShowToastEvent().getValue());
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    /** OSSManager's STS provider: the SDK's first ask takes the token given at init, its ask on expiry a new one from the server. */
    @Test
    public void anExpiredOssTokenIsFetchedAnew() throws Exception {
        // A real STS token is fetched, then its security token and expiration are overwritten so
        // that it reads as long expired.
        OSSTokenDTO expired = Steps.<ApiResponse<OSSTokenDTO>>call(c -> OSSRepository.INSTANCE.getSecurityToken(c)).getData();
        expired.setSecurityToken("expired");
        expired.setExpiration("2000-01-01T00:00:00Z");
        // onDestory is called before init and again in finally, so this init starts fresh and does
        // not carry over into later tests.
        OSSManager.onDestory();
        try {
            Object oss = ReflectionHelpers.getField(OSSManager.init(RuntimeEnvironment.getApplication(), expired).getClient(), "mOss");
            OSSFederationCredentialProvider provider = ReflectionHelpers.getField(oss, "credentialProvider");
            // The provider is asked twice in a row. The first answer must be the init token,
            // unchanged despite its expiry. The second must be newly fetched, which the server
            // answers with "stub-token".
            assertEquals("expired", provider.getValidFederationToken().getSecurityToken());
            assertEquals("stub-token", provider.getValidFederationToken().getSecurityToken());
        } finally {
            OSSManager.onDestory();
        }
    }
}
