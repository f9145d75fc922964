package ps.center.business.http.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.library.http.base.Answer;
import ps.center.library.http.base.StandIn;

@RunWith(RobolectricTestRunner.class)
public class BusHttpTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void fetchedConfigsAreKeptBeforeTheCallerHearsOfThem() throws InterruptedException {
        assertNull(BusinessConstant.getAdConfig());
        Answer<AdConfig> ad = new Answer<AdConfig>() {
            @Override
            public void success(AdConfig adConfig) {
                super.success(adConfig);
                assertEquals("2", BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state);
            }
        };
        BusHttp.config().getAdConfig(ad);
        String template = ad.await().data.ad_conf.opscreen_ad.func.ad_rule_masterplate;
        assertTrue(template.startsWith(standIn.server.baseUrl()));

        Answer<AdShowRulesConfig> rules = new Answer<>();
        BusHttp.config().getAdShowRuleConfig(template, rules);
        assertEquals(rules.await().data.scenes.size(), BusinessConstant.getAdShowRuleConfig().scenes.size());
    }

    @Test
    public void clockingInTwiceADayAnswersCode200WithoutData() throws InterruptedException {
        Answer<ClockRecvVipResponse> first = new Answer<>();
        BusHttp.common().creteClockRequest("1", "1", first);
        assertEquals("0", first.await().data.status);

        Answer<ClockRecvVipStatus> status = new Answer<>();
        BusHttp.common().getClockRecvVipStatus("1", status);
        assertEquals("1", status.await().data.sign_status);
        assertEquals("1", status.data.sign_days);
        assertEquals(status.data.date, status.data.list.get(0).date);

        // the clock-in screen reloads quietly on this answer
        Answer<ClockRecvVipResponse> again = new Answer<>();
        BusHttp.common().creteClockRequest("1", "1", again);
        assertEquals(Integer.valueOf(200), again.await().code);
        assertNull(again.data);
    }

    @Test
    public void aBodyThatDoesNotDecodeIsAnError() throws InterruptedException {
        // a plain page, not an encoded envelope: HttpMaster's decoder gives "" for it
        Answer<AdShowRulesConfig> rules = new Answer<>();
        BusHttp.config().getAdShowRuleConfig(standIn.server.baseUrl() + "/agreement/1.html", rules);
        assertEquals(Integer.valueOf(0), rules.await().code);
        assertNull(rules.data);
        assertNull(BusinessConstant.getAdShowRuleConfig());
    }
}
