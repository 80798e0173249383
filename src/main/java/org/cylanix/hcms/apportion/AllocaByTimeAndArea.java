package org.cylanix.hcms.apportion;

import java.util.ArrayList;
import java.util.List;

/**
 * 通断时间面积法  系数 E = Sigma ( Si * t on / (t on + t off) )    t on 通暖时间, t off 断开时间
 * 供热量 = 总热量 * Si * t on / (t on + t off) / E
 * 供温流量按照 供热量的比例，确定
 */
public class AllocaByTimeAndArea extends IAllocation {
    private AllocaByTimeAndArea heatingTimeAndAreaMothod;

    public AllocaByTimeAndArea getInstance() {
        if (heatingTimeAndAreaMothod == null) {
            heatingTimeAndAreaMothod = new AllocaByTimeAndArea();
            return heatingTimeAndAreaMothod;
        } else {
            return heatingTimeAndAreaMothod;
        }
    }

    @Override
    public List<IAllocation.Result> alloca(double heating, double flowing, List<IAllocation.Parameter> parameters) {
        List<IAllocation.Result> resultList = new ArrayList<>();
        double E = 0;
        for (IAllocation.Parameter p : parameters) {
            // If timeOn plus timeOff is 0, the ratio is NaN and E becomes NaN.
            E += p.timeOn / (p.timeOn + p.timeOff) * p.area;
        }
        for (IAllocation.Parameter p : parameters) {
            IAllocation.Result result = new IAllocation.Result();
            // Example: areas of 100 each, one with on/off 6/2 (0.75) and one with 4/4 (0.5). E is
            // 125, so a total of 1000 splits into 600 and 400. If E is 0, the result is NaN or
            // Infinity.
            result.heating = p.timeOn / (p.timeOn + p.timeOff) * p.area * heating / E;
            result.target = p.target;
            // Flow is split in the same ratio as heat. Zero total heating gives NaN.
            result.flowing = result.heating * flowing / heating;
            result.openTime = p.timeOn;
            resultList.add(result);
        }
        return resultList;
    }
}
