/*
 * Turns the random config into a fixed list before the serial model's constructor runs. toSequence
 * builds a FstBean whose seq_play has one entry per ad, each with ad_num "1", and wraps it in a
 * scene config. The draw happens once per construction, so each new instance can produce a
 * different order.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean;
import ps.center.business.bean.config.AdShowRulesConfig.ScenesBean.ShowRuleBean.SecBean;

/**
 * 随机模型 V2：共 ad_num 个广告，每个的类型从 ad_type（逗号分隔）中随机抽取；max_display 中列出的类型
 * 最多展示其 ad_num 个，且只取其 media 平台的广告。抽好的序列按串行模型展示，保底个数为 ad_num_guarantee。
 */
public class RuleTwoModelV2 extends RuleLineModelV2 {

    public RuleTwoModelV2(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        super(activity, toSequence(scenesBean.show_rule.sec));
    }

    private static AdShowRulesConfig.ScenesBean toSequence(SecBean secBean) {
        FstBean fstBean = new FstBean();
        fstBean.ad_num_guarantee = secBean.ad_num_guarantee;
        fstBean.seq_play = new ArrayList<>();
        // The types are kept in a mutable list, so a type written twice in ad_type is drawn twice
        // as often.
        List<String> types = new ArrayList<>(Arrays.asList(secBean.ad_type.split(",")));
        HashMap<String, Integer> counts = new HashMap<>();
        Random random = new Random();
        // The loop stops at adNum entries or when every type has reached its cap. For example,
        // ad_type "a,b" with ad_num 3 and b capped at 1 gives at most one b and fills the rest
        // with a.
        int adNum = Integer.parseInt(secBean.ad_num);
        while (fstBean.seq_play.size() < adNum && !types.isEmpty()) {
            String type = types.get(random.nextInt(types.size()));
            FstBean.SeqPlayBean maxDisplay = null;
            if (secBean.max_display != null) {
                // The first max_display entry whose ad_type matches supplies both the cap and the
                // media; any later matching entries are ignored.
                for (FstBean.SeqPlayBean item : secBean.max_display) {
                    if (type.equals(item.ad_type)) {
                        maxDisplay = item;
                        break;
                    }
                }
            }
            int count = counts.containsKey(type) ? counts.get(type) : 0;
            // 该类型已达上限，不再抽取
            if (maxDisplay != null && count >= Integer.parseInt(maxDisplay.ad_num)) {
                // removeAll drops every copy of the type, so a type listed more than once cannot
                // get past its cap.
                types.removeAll(Collections.singleton(type));
                // A capped draw adds nothing, but the loop still ends because the type list has
                // shrunk.
                continue;
            }
            counts.put(type, count + 1);
            FstBean.SeqPlayBean seqPlayBean = new FstBean.SeqPlayBean();
            seqPlayBean.ad_type = type;
            seqPlayBean.ad_num = "1";
            // Types that are absent from max_display carry null media.
            seqPlayBean.media = maxDisplay == null ? null : maxDisplay.media;
            fstBean.seq_play.add(seqPlayBean);
        }
        // Only show_rule.fst is filled; every other field of the returned scene config keeps its
        // default.
        AdShowRulesConfig.ScenesBean sequence = new AdShowRulesConfig.ScenesBean();
        sequence.show_rule = new AdShowRulesConfig.ScenesBean.ShowRuleBean();
        sequence.show_rule.fst = fstBean;
        return sequence;
    }
}
