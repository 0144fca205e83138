package mirotro;

import java.util.Random;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Keeps the scores in one record store, a record per score as its decimal text, and hands out
 * the random numbers that pickUps uses.
 */
public class functions
{
    String storeName = "scores";
    Random random = new Random();

    public void saveToStorage(int score)
    {
        try
        {
            RecordStore store = RecordStore.openRecordStore(storeName, true);
            byte[] record = Integer.toString(score).getBytes();
            store.addRecord(record, 0, record.length);
            store.closeRecordStore();
        }
        catch(Exception e)
        {
            System.out.println("Functions Class : saveToStorage :" + e);
        }
    }

    /**
     * The five highest scores kept, highest first. Slots with no score stay 0.
     */
    public int[] loadFromStorage()
    {
        int scores[] = new int[5];
        try
        {
            RecordStore store = RecordStore.openRecordStore(storeName, true);
            RecordEnumeration records = store.enumerateRecords(null, null, false);
            while(records.hasNextElement())
            {
                int score = Integer.parseInt(new String(records.nextRecord()));
                // Insert into the ranked list: lower scores move down a slot, the last drops out.
                for(int x = 0; x < scores.length; x++)
                {
                    if(score > scores[x])
                    {
                        for(int y = scores.length - 1; y > x; y--)
                        {
                            scores[y] = scores[y - 1];
                        }
                        scores[x] = score;
                        break;
                    }
                }
            }
            records.destroy();
            store.closeRecordStore();
        }
        catch(Exception e)
        {
            System.out.println("Functions Class : loadFromStorage :" + e);
        }
        return scores;
    }

    /**
     * A whole number from 0 to 9.
     */
    public int RandomGenerator()
    {
        return random.nextInt(10);
    }
}
