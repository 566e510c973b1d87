package fast.live.myapplication.ftr_customads;

import g.o1;

import i.e2.k;
import i.e2.o;
import i.j;

public interface AdsService {
    /**
     * Posts a JSON body to the ad settings endpoint on the client's base URL.
     */
    @o("Application/getAdsSettings")
    @k("Content-Type: application/json")
    j<com.google.gson.o> fetchAdSettings(@i.e2.a o1 rBody);
}
