/*
 * Keeps the app's small settings and lookup tables in one SQLite database, with one helper method
 * per table. onCreate makes DATE, DATE_FLAG and SPEAKER_FLAG when the database file is first
 * created. setDateTable adds seven more tables, and those tables exist only after it has run.
 * Writes go through insert, update and delete, which run a caller-built SQL string unchanged.
 * Reads issue "select *" and pick one column by its position, relying on each table's column
 * order: _id first, then a text column, then a value column. Single-value getters keep the value
 * from the last row read, while array getters fill a fixed-size array one row at a time.
 */
package com.drarotra.cleanhouse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters read columns by index in the order of the CREATE TABLE statements: 0 is _id, 1 is the
 * first named column and 2 is the second, so reordering columns in a definition silently changes
 * what every getter returns.
 */
public class DBManager extends SQLiteOpenHelper{

    /**
     * name is the database file name and version is the schema number; SQLiteOpenHelper compares
     * that number with the stored one when the database is first opened and calls onCreate or
     * onUpgrade accordingly.
     */
    public DBManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs only when the database file does not exist yet, so tables added here later never reach
     * an existing install through this method.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column 2 of DATE is date, which getDate collects for every row.
        db.execSQL( "CREATE TABLE IF NOT EXISTS "+ "DATE"+"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name" + " TEXT, "
                + "date" + " INTEGER"
                + ");");

        // Column 2 of DATE_FLAG is date_flag, which getDate_Flag reads from the last row.
        db.execSQL( "CREATE TABLE IF NOT EXISTS "+ "DATE_FLAG"+"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name" + " TEXT, "
                + "date_flag" + " INTEGER"
                + ");");

        // Column 2 of SPEAKER_FLAG is flag, which getSpkFlag reads; removeAll empties this table.
        db.execSQL( "CREATE TABLE IF NOT EXISTS "+ "SPEAKER_FLAG"+"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "filename" + " TEXT, "
                + "flag" + " INTEGER"
                + ")");

    }

    /**
     * Has an empty body, so raising the version runs no migration. setDateTable uses IF NOT
     * EXISTS, so it can create its tables on a database of any version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Runs the whole statement as written, with no binding of arguments, so the caller must quote
     * any text values. The database is closed afterwards; the next get...Database call opens it
     * again.
     */
    public void insert( String _query )
    {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL( _query );
        db.close();
    }

    /**
     * Deletes every row of SPEAKER_FLAG with no WHERE clause; afterwards getSpkFlag returns 0
     * until a new row is inserted.
     */
    public void removeAll()
    {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("SPEAKER_FLAG", null, null);
    }

    /**
     * Body is identical to insert and delete; only the caller's SQL string decides what happens.
     */
    public void update( String _query )
    {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL( _query );
        db.close();
    }
    /**
     * Same steps as insert: run the raw statement, then close the database.
     */
    public void delete( String _query )
    {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL( _query );
        db.close();
    }
    /**
     * Builds one text line per NAIL_LIST row from columns 0, 1 and 2. For example, a row (1,
     * "thumb", 0) yields "1 : finger_name thumb, flag = 0" followed by a newline. An empty table
     * gives "".
     */
    public String PrintData_Nail() {
        SQLiteDatabase db = getReadableDatabase();
        String str = "";

        Cursor cursor = db.rawQuery( "select * from NAIL_LIST", null );
        while( cursor.moveToNext() ){
            str += cursor.getInt( 0 )
                    + " : finger_name "
                    + cursor.getString( 1 )
                    + ", flag = "
                    + cursor.getInt( 2 )
                    + "\n";
        }
        cursor.close();
        return str;
    }

    /**
     * Safe to call repeatedly: IF NOT EXISTS leaves existing tables and their rows as they are.
     * onCreate does not create these seven tables, so this must run before any reader of
     * HAND_CAPTURE_LIST, COUNTRY_CODE, DEVICE_ID, PURCHASE_FULL, STATUS, DATE_S or ICON_LIST.
     */
    public void setDateTable() {
        SQLiteDatabase db = getWritableDatabase();

        // Column 1 is filename (read by getData_HandCapture) and column 2 is name (read by
        // getData_Thumb).
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ "HAND_CAPTURE_LIST" +"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "filename" + " TEXT, "
                + "name" + " TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS "+ "COUNTRY_CODE" +"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "country_code" + " TEXT, "
                + "flag" + " INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS "+ "DEVICE_ID" +"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "device_id" + " TEXT, "
                + "flag" + " INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS "+ "PURCHASE_FULL" +"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "purchase_full" + " TEXT, "
                + "flag" + " INTEGER)");

        // Column 1 holds the status text, but getStatus reads column 2, the flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ "STATUS" +"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "status" + " TEXT, "
                + "flag" + " INTEGER)");

        db.execSQL( "CREATE TABLE IF NOT EXISTS "+ "DATE_S"+"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name" + " TEXT, "
                + "date" + " INTEGER"
                + ");");

        // Four text columns at indexes 1 to 4, read one at a time by get_AppNames, get_StoreUrl,
        // get_appname_Short and get_Icon_More.
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ "ICON_LIST" +"("
                + " _id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "app_name" + " TEXT, "
                + "playstore_url" + " TEXT, "
                + "app_name_short" + " TEXT, "
                + "icon_name" + " TEXT)");
    }

    /**
     * Copies column 2 of each row into slot i in cursor order. The table is expected to hold at
     * most five rows, because a sixth would index past the array and throw
     * ArrayIndexOutOfBoundsException. With fewer rows, the remaining slots stay 0.
     */
    public int[] getData_Nail()
    {
        SQLiteDatabase db = getReadableDatabase();
        int str[] = new int[5];
        int i = 0;
        Cursor cursor = db.rawQuery( "select * from NAIL_LIST", null );
        while( cursor.moveToNext() ){
            str[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return str;
    }

    /**
     * Same five-slot fill as getData_Nail, applied to RING_LIST.
     */
    public int[] getData_Ring()
    {
        SQLiteDatabase db = getReadableDatabase();
        int str[] = new int[5];
        int i = 0;
        Cursor cursor = db.rawQuery( "select * from RING_LIST", null );
        while( cursor.moveToNext() ){
            str[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return str;
    }

    /**
     * Same five-slot fill as getData_Nail, applied to NAIL_SHAPE.
     */
    public int[] getData_Nail_Shape()
    {
        SQLiteDatabase db = getReadableDatabase();
        int str[] = new int[5];
        int i = 0;
        Cursor cursor = db.rawQuery( "select * from NAIL_SHAPE", null );
        while( cursor.moveToNext() ){
            str[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return str;
    }

    /**
     * The one-element array only holds the result. Each row overwrites num[0], so with rows whose
     * column 2 is 3 and then 7 the method returns 7, and with no rows it returns the default 0.
     */
    public int getData_Hand_Color()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from HAND_COLOR", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    /**
     * Returns the integer flag column of STATUS, not the status text in column 1.
     */
    public int getStatus()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from STATUS", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    public int getData_Background()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from BACKGROUND", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }


    /**
     * Returns column 2 (flag) of the last SPEAKER_FLAG row, or 0 when the table is empty, for
     * example right after removeAll.
     */
    public int getSpkFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from SPEAKER_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }


    /**
     * Like the other single-flag getters, keeps only the last row's column 2, and 0 means either a
     * stored 0 or no rows at all.
     */
    public int getFaceFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from FACE_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    public int getHairFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from HAIR_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    public int getShoesFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from SHOES_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    public int getDressFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from DRESS_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    public int getNecklaceFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from NECKLACE_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    /**
     * Table name spelling EARING_FLAG must match the table exactly, since the name is used as-is
     * in the query.
     */
    public int getEaringFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from EARING_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    public int getTiaraFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from TIARA_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];

    }

    public int getVeilFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from VEIL_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    public int getRingFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from RING_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    /**
     * Four slots filled in cursor order from column 2. A fifth row would throw
     * ArrayIndexOutOfBoundsException, and with fewer rows the missing slots read 0.
     */
    public int[] getFreeLenzFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_LENZ", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeLipsFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_LIPS", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeLinerFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_LINER", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    /**
     * Only three slots here, so FREE_LASH may hold at most three rows.
     */
    public int[] getFreeLashFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[3];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_LASH", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    /**
     * Eight slots, the largest of the FREE_ tables; rows beyond eight would overflow the array.
     */
    public int[] getFreeShadowFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[8];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_SHADOW", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    /**
     * Three slots, like getFreeLashFlag.
     */
    public int[] getFreeBlushFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[3];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_BLUSH", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeBrowFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_BROW", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int getFinallyFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from FINALLY_FLAG", null );
        while( cursor.moveToNext() ){
            num[0] = cursor.getInt(2);
        }
        cursor.close();

        return num[0];
    }

    /**
     * When the cursor is null, nothing is closed and 0 is returned. Otherwise the last row's
     * date_flag wins, and an empty table also gives 0.
     */
    public int getDate_Flag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from DATE_FLAG", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                num[0] = cursor.getInt(2);
            }
            cursor.close();
        }else{
            num[0] = 0;
        }
        return num[0];
    }

    /**
     * Reads DATE_S, not DATE_FLAG; column 2 there is the date column, so this returns the last
     * stored date value, or 0 when the table is empty.
     */
    public int getDate_Flag_1()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from DATE_S", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                num[0] = cursor.getInt(2);
            }
            cursor.close();
        }else{
            num[0] = 0;
        }
        return num[0];
    }

    /**
     * Unlike the single-value getters, keeps every row's date column, in cursor order; an empty
     * table yields an empty list, never null.
     */
    public List<Integer> getDate()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<Integer> id = new ArrayList<Integer>();

        Cursor cursor = db.rawQuery( "select * from DATE", null );
        while( cursor.moveToNext() ){
            int id1 = cursor.getInt(2);
            id.add(id1);
        }
        cursor.close();

        return id;
    }

    /**
     * Returns column 1 (filename) of every row. getHandCaptureId and getData_Thumb read the same
     * table with separate queries and no ORDER BY.
     */
    public List<String> getData_HandCapture()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<String> file_name = new ArrayList<String>();

        Cursor cursor = db.rawQuery( "select * from HAND_CAPTURE_LIST", null );
        while( cursor.moveToNext() ){
            String filename = cursor.getString(1);
            file_name.add(filename);
        }
        cursor.close();

        return file_name;
    }

    /**
     * Returns the _id of each row, collected in the same loop pattern as getData_HandCapture.
     */
    public List<Integer> getHandCaptureId()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<Integer> id = new ArrayList<Integer>();

        Cursor cursor = db.rawQuery( "select * from HAND_CAPTURE_LIST", null );
        while( cursor.moveToNext() ){
            int id1 = cursor.getInt(0);
            id.add(id1);
        }
        cursor.close();

        return id;

    }

    /**
     * Reads column 2 of HAND_CAPTURE_LIST, which is the name column, not a file name.
     */
    public List<String> getData_Thumb()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<String> file_name = new ArrayList<String>();

        Cursor cursor = db.rawQuery( "select * from HAND_CAPTURE_LIST", null );
        while( cursor.moveToNext() ){
            String filename = cursor.getString(2);
            file_name.add(filename);
        }
        cursor.close();

        return file_name;
    }

    /**
     * Returns the last row's country_code text. With no rows, or a null cursor, it returns null,
     * because a new String array starts with null.
     */
    public String getCountryCode()
    {
        SQLiteDatabase db = getReadableDatabase();
        String num[] = new String[1];

        Cursor cursor = db.rawQuery( "select * from COUNTRY_CODE", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                num[0] = cursor.getString(1);
            }
            cursor.close();
        }else{
            num[0] = null;
        }
        return num[0];
    }

    /**
     * Same last-row pattern as getCountryCode; returns null when DEVICE_ID has no rows.
     */
    public String getDeviceId()
    {
        SQLiteDatabase db = getReadableDatabase();
        String num[] = new String[1];

        Cursor cursor = db.rawQuery( "select * from DEVICE_ID", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                num[0] = cursor.getString(1);
            }
            cursor.close();
        }else{
            num[0] = null;
        }
        return num[0];
    }

    /**
     * Four-slot fill like getFreeLenzFlag; the same four-slot limit holds for FREE_DRESS,
     * FREE_NECKLACE, FREE_EARING, FREE_RING and FREE_TIARA below.
     */
    public int[] getFreeHairFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_HAIR", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeDressFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_DRESS", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeNecklaceFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_NECKLACE", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeEaringFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_EARING", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeRingFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_RING", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    public int[] getFreeTiaraFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[4];
        int i=0;

        Cursor cursor = db.rawQuery( "select * from FREE_TIARA", null );
        while( cursor.moveToNext() ){
            num[i] = cursor.getInt(2);
            i++;
        }
        cursor.close();

        return num;
    }

    /**
     * Returns the last row's integer flag from PURCHASE_FULL; 0 for an empty table or a null
     * cursor.
     */
    public int getPurchaseFullFlag()
    {
        SQLiteDatabase db = getReadableDatabase();
        int num[] = new int[1];

        Cursor cursor = db.rawQuery( "select * from PURCHASE_FULL", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                num[0] = cursor.getInt(2);
            }
            cursor.close();
        }else{
            num[0] = 0;
        }
        return num[0];
    }


    /**
     * Deletes every row of ICON_LIST, after which the four ICON_LIST list getters return empty
     * lists.
     */
    public void removeIcons()
    {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("ICON_LIST", null, null);
    }

    /**
     * Returns a raw List of column 1 values. The method returns null only when the cursor is null;
     * an empty table gives an empty list.
     */
    public List get_AppNames()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<String> app_name = new ArrayList<>();

        Cursor cursor = db.rawQuery( "select * from ICON_LIST", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                String txt1 = cursor.getString(1);
                app_name.add(txt1);
            }
            cursor.close();
        }else{
            app_name = null;
        }
        return app_name;
    }


    /**
     * Column 2 (playstore_url). Its positions line up with get_AppNames only if both queries
     * return rows in the same order.
     */
    public List get_StoreUrl()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<String> storeUrl = new ArrayList<>();

        Cursor cursor = db.rawQuery( "select * from ICON_LIST", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                String txt1 = cursor.getString(2);
                storeUrl.add(txt1);
            }
            cursor.close();
        }else{
            storeUrl = null;
        }
        return storeUrl;
    }

    /**
     * Column 3 (app_name_short), collected with the same null-cursor rule as get_AppNames.
     */
    public List get_appname_Short()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<String> name_more = new ArrayList<>();

        Cursor cursor = db.rawQuery( "select * from ICON_LIST", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                String txt1 = cursor.getString(3);
                name_more.add(txt1);
            }
            cursor.close();
        }else{
            name_more = null;
        }
        return name_more;
    }

    /**
     * Column 4 (icon_name), the last column of ICON_LIST.
     */
    public List get_Icon_More()
    {
        SQLiteDatabase db = getReadableDatabase();
        List<String> name_more = new ArrayList<>();

        Cursor cursor = db.rawQuery( "select * from ICON_LIST", null );
        if(cursor != null) {
            while (cursor.moveToNext()) {
                String txt1 = cursor.getString(4);
                name_more.add(txt1);
            }
            cursor.close();
        }else{
            name_more = null;
        }
        return name_more;
    }
}
