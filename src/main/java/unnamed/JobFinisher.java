/*
 * Tells the Android job scheduler, through ConfigurationJobService.jobFinished, that the job for
 * the stored parameters has ended.
 */
package unnamed;

import android.app.job.JobParameters;

import com.yandex.metrica.ConfigurationJobService;

public class JobFinisher implements com.yandex.metrica.impl.ob.xc {
    public final ConfigurationJobService service;
    public final JobParameters parameters;

    public JobFinisher(ConfigurationJobService cjs, JobParameters jobParameters) {
        this.service = cjs;
        this.parameters = jobParameters;
    }

    @Override
    public void a() {
        try {
            // false asks the scheduler not to reschedule. Any Throwable, errors included, is
            // swallowed, so a() never throws.
            this.service.jobFinished(this.parameters, false);
        } catch (Throwable ignored) {
            // failures while finishing the job are ignored
        }
    }
}
