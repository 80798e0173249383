package org.cylanix.hcms.apportion;

import java.util.ArrayList;
import java.util.List;

/**
 * 温度面积法
 * 总供热量 W
 * 各区域 供暖/非供暖时段对应的 温度 (T on, T off) 和 时长 (t on, t off)
 * 各区域 面积 (A i)
 * K = W / Sigma(A i * (T on * t on + T off * t off))
 * 各区域供热量 = K * A i * (T on * t on + T off * t off)
 * 供温流量按照 供热量的比例，确定
 */
public class AllocaByTemperature extends IAllocation {

    @Override
    public List<Result> alloca(double heating, double flowing, List<IAllocation.Parameter> parameters) {
        double sigma = 0;
        List<Result> results = new ArrayList<>();
        for (IAllocation.Parameter p : parameters) {
            sigma += p.area * (p.tempOn * p.timeOn + p.tempOff * p.timeOff);
        }
        // If every area or weighted term is zero, sigma is 0 and the heat results become NaN or
        // Infinity. An empty list returns an empty result.
        double K = heating / sigma;
        for (IAllocation.Parameter p : parameters) {
            Result result = new Result();
            // Example: area 100 with Ton 20, ton 10, Toff 10, toff 14 gives 34000. With a second
            // area of 50 and the same temperatures and times, sigma is 51000, so W 510 gives K
            // 0.01 and shares of 340 and 170.
            result.heating = K * p.area * (p.tempOn * p.timeOn + p.tempOff * p.timeOff);
            result.target = p.target;
            // Flow follows the heat ratio. Zero total heating gives NaN here.
            result.flowing = result.heating * flowing / heating;
            result.openTime = p.timeOn;
            results.add(result);
        }
        return results;
    }
}
