// Stand-in for AppMetrica's (com.yandex.android:mobmetricalib) reporter for a further API key: see YandexMetrica.
// It keeps what it is given in memory and contacts nothing.
package com.yandex.metrica;

public interface IReporter {

    void reportRevenue(Revenue revenue);
}
