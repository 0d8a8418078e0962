/*
 * Smooths RSSI readings. Each new sample joins a rolling window of recent samples, and the window
 * is sorted by RSSI. The lowest and highest tenths are dropped and the rest are averaged in linear
 * power. That average is converted back to dB and passed to the new sample to recompute its
 * distance.
 */
package com.brivemex.sdk.ble.common.filters;

import com.brivemex.sdk.ble.common.device.BeaconSample;
import com.brivemex.sdk.ble.common.device.BeaconSampleFiltered;
import com.brivemex.sdk.ble.utils.LogBle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.queue.CircularFifoQueue;
import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;

public class BeaconFilterAverage implements BeaconFilter {
    /**
     * Window capacity; once 60 samples are held, each add evicts the oldest.
     */
    private final static int RSSI_STAT_WINDOW = 60;

    private CircularFifoQueue<BeaconSample> samples;

    public BeaconFilterAverage() {
        this.samples = new CircularFifoQueue<>(RSSI_STAT_WINDOW);
    }

    @Override
    public BeaconSampleFiltered offerSample(BeaconSample sample) {
        samples.add(sample);
        List<BeaconSample> sortedSamples = new ArrayList<>(samples.size());
        sortedSamples.addAll(samples);
        Collections.sort(sortedSamples, new Comparator<BeaconSample>() {
            @Override
            public int compare(BeaconSample lhs, BeaconSample rhs) {
                return lhs.getRssi() - rhs.getRssi();
            }
        });

        // Average in the linear domain, dropping the lowest and highest 10% of the samples.
        DescriptiveStatistics s = new DescriptiveStatistics();
        // With 5 samples, cut is floor(0.5)=0 and max is ceil(4.5)=5, so nothing is trimmed; small
        // windows keep every sample.
        int cut = (int)Math.floor(samples.size() * .1f);
        int max = (int)Math.ceil(samples.size() * .9f);
        for (int x = cut; x < max; x++) {
            s.addValue(fromLogarithmic(sortedSamples.get(x).getRssi()));
        }
        double mean = toLogarithmic(s.getMean());
        double distance = sample.recomputeDistance(mean);
        return new BeaconSampleFiltered(sample, mean, distance);
    }

    private static double fromLogarithmic(double rssi)
    {
        // Converts dB to linear power, e.g. -60 becomes 1e-6.
        return Math.pow(10, rssi/10.f);
    }

    private static double toLogarithmic(double mean)
    {
        // Falls back to 1e-5, which gives -50 dB.
        if (mean <= 0) {
            LogBle.G.warn("Domain error.");
            return toLogarithmic(0.00001);
        }
        return 10. * Math.log10(mean);
    }
}
