/*
 * Persists LiveAdInfo objects in a Realm database. This proxy subclass reads and writes each
 * property straight from a table row instead of from Java fields. LiveAdInfoColumnInfo resolves
 * each property's column index once from the live schema, and every accessor uses those indices
 * through ProxyState, which holds the Realm, the row and the construction options taken from the
 * thread's object context. Static helpers describe the expected schema and move data in and out:
 * from JSON objects or streams, from unmanaged instances (copy/copyOrUpdate), as raw row inserts,
 * and back out as unmanaged detached copies. The two PkUserInfo links are handed to
 * PkUserInfoRealmProxy along with the same identity cache, so an object reached twice maps to one
 * row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one LiveAdInfo row. The overridden accessors never call the superclass versions;
 * each one goes to the row held in proxyState. Two proxies on the same row therefore see each
 * other's writes, and equality and hashing are based on the row's location rather than on field
 * values.
 */
public class LiveAdInfoRealmProxy extends LiveAdInfo
    implements RealmObjectProxy, LiveAdInfoRealmProxyInterface {

  /**
   * Cache of column indices for the LiveAdInfo table, one long per persisted property, looked up
   * by property name so accessors never resolve names at call time. Adding, removing or renaming a
   * property needs matching edits here, in createExpectedObjectSchemaInfo, in FIELD_NAMES and in
   * copy(ColumnInfo, ColumnInfo), or the lists drift apart.
   */
  static final class LiveAdInfoColumnInfo extends ColumnInfo {
    /**
     * Each field holds the column index of the property whose schema name is paired with it in the
     * constructor, e.g. typeIndex for "type" and resultsColorIndex for "results_color". The values
     * are whatever the opened schema reports; nothing here assumes they run 0..21 in declaration
     * order.
     */
    long typeIndex;
    long imgIndex;
    long urlIndex;
    long resultsIndex;
    long resultsColorIndex;
    long detailsIndex;
    long detailsColorIndex;
    long starttimeTotalIndex;
    long endtimeTotalIndex;
    long showtimeIndex;
    long nameIndex;
    long nameColorIndex;
    /**
     * dataIndex is the one integer column; every other index up to rankTopColorIndex points at a
     * nullable string column.
     */
    long dataIndex;
    long dataColorIndex;
    long dataNameIndex;
    long dataNameColorIndex;
    long rankNameIndex;
    long rankColorIndex;
    long rankTopIndex;
    long rankTopColorIndex;
    /**
     * ourIndex and enemyIndex point at link columns to PkUserInfo rows rather than value columns,
     * so they are read with isNullLink/getLink and written with setLink/nullifyLink instead of the
     * string calls.
     */
    long ourIndex;
    long enemyIndex;

    /**
     * Resolves every index from the schema of an opened Realm. The object schema must be named
     * "LiveAdInfo", the same name that getSimpleClassName returns and that the schema builder
     * uses.
     */
    LiveAdInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // Sizes the base class's column storage for the 22 columns registered below.
      super(22);
      // The schema names passed to addColumnDetails are snake_case (e.g. "starttime_total"),
      // matching the JSON keys read by the JSON helpers, not the Java accessor names.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveAdInfo");
      this.typeIndex = addColumnDetails("type", objectSchemaInfo);
      this.imgIndex = addColumnDetails("img", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", objectSchemaInfo);
      this.resultsIndex = addColumnDetails("results", objectSchemaInfo);
      this.resultsColorIndex = addColumnDetails("results_color", objectSchemaInfo);
      this.detailsIndex = addColumnDetails("details", objectSchemaInfo);
      this.detailsColorIndex = addColumnDetails("details_color", objectSchemaInfo);
      this.starttimeTotalIndex = addColumnDetails("starttime_total", objectSchemaInfo);
      this.endtimeTotalIndex = addColumnDetails("endtime_total", objectSchemaInfo);
      this.showtimeIndex = addColumnDetails("showtime", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", objectSchemaInfo);
      this.nameColorIndex = addColumnDetails("name_color", objectSchemaInfo);
      this.dataIndex = addColumnDetails("data", objectSchemaInfo);
      this.dataColorIndex = addColumnDetails("data_color", objectSchemaInfo);
      this.dataNameIndex = addColumnDetails("data_name", objectSchemaInfo);
      this.dataNameColorIndex = addColumnDetails("data_name_color", objectSchemaInfo);
      this.rankNameIndex = addColumnDetails("rank_name", objectSchemaInfo);
      this.rankColorIndex = addColumnDetails("rank_color", objectSchemaInfo);
      this.rankTopIndex = addColumnDetails("rank_top", objectSchemaInfo);
      this.rankTopColorIndex = addColumnDetails("rank_top_color", objectSchemaInfo);
      this.ourIndex = addColumnDetails("our", objectSchemaInfo);
      this.enemyIndex = addColumnDetails("enemy", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class receives the source and the mutable
     * flag, then copy(src, this) transfers the 22 index fields.
     */
    LiveAdInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new LiveAdInfoColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LiveAdInfoColumnInfo src = (LiveAdInfoColumnInfo) rawSrc;
      final LiveAdInfoColumnInfo dst = (LiveAdInfoColumnInfo) rawDst;
      dst.typeIndex = src.typeIndex;
      dst.imgIndex = src.imgIndex;
      dst.urlIndex = src.urlIndex;
      dst.resultsIndex = src.resultsIndex;
      dst.resultsColorIndex = src.resultsColorIndex;
      dst.detailsIndex = src.detailsIndex;
      dst.detailsColorIndex = src.detailsColorIndex;
      dst.starttimeTotalIndex = src.starttimeTotalIndex;
      dst.endtimeTotalIndex = src.endtimeTotalIndex;
      dst.showtimeIndex = src.showtimeIndex;
      dst.nameIndex = src.nameIndex;
      dst.nameColorIndex = src.nameColorIndex;
      dst.dataIndex = src.dataIndex;
      dst.dataColorIndex = src.dataColorIndex;
      dst.dataNameIndex = src.dataNameIndex;
      dst.dataNameColorIndex = src.dataNameColorIndex;
      dst.rankNameIndex = src.rankNameIndex;
      dst.rankColorIndex = src.rankColorIndex;
      dst.rankTopIndex = src.rankTopIndex;
      dst.rankTopColorIndex = src.rankTopColorIndex;
      dst.ourIndex = src.ourIndex;
      dst.enemyIndex = src.enemyIndex;
    }
  }

  /**
   * Built once at class load. getExpectedObjectSchemaInfo hands out this single instance, which
   * describes the table shape this proxy is written against.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the thread's object context. Accessors read indices from
   * it with no null check, so it must be injected before any getter or setter runs.
   */
  private LiveAdInfoColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the acceptDefaultValue flag and the excluded-field list for this
   * object. It stays null until realm$injectObjectContext runs, and that null is how the method
   * detects a first call.
   */
  private ProxyState<LiveAdInfo> proxyState;

  /**
   * Marks construction as finished. From here on, setter calls take the managed path (a validity
   * check and then a plain row write) instead of the under-construction path that honours
   * acceptDefaultValue and the excluded fields.
   */
  LiveAdInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes the method run at most once per proxy. Without this check, a second call would replace
    // proxyState and could point the object at whatever row the thread's context currently holds.
    if (this.proxyState != null) {
      return;
    }

    // The context is per-thread, so this picks up what was prepared for the object being created
    // on this thread.
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    // The cast requires that the context was filled for the LiveAdInfo table; a ColumnInfo of any
    // other type throws ClassCastException here.
    this.columnInfo = (LiveAdInfoColumnInfo) realmContext.getColumnInfo();
    this.proxyState = new ProxyState<LiveAdInfo>(this);
    proxyState.setRealm$realm(realmContext.getRealm());
    proxyState.setRow$realm(realmContext.getRow());
    // acceptDefaultValue decides whether values assigned while the object is being constructed
    // reach the row at all; see the under-construction branch of each setter.
    proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
    // The excluded fields are link properties whose construction-time values are to be ignored.
    // Only setOur and setEnemy consult this list.
    proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
  }

  /**
   * Reads the "type" column of this row. checkIfValid runs first, so the call fails if the Realm
   * is closed or used from another thread. A null column comes back as null, not as an empty
   * string.
   */
  @Override
  public String getType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.typeIndex);
  }

  /**
   * Writes the "type" column in one of two ways. While the object is still under construction, the
   * write is skipped unless acceptDefaultValue is on; when it is taken, it goes through the Table
   * with the default-value flag. After construction, the Realm is checked and the row is written
   * directly. In both branches a null argument clears the column instead of storing a string.
   */
  @Override
  public void setType(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue off, values assigned by the model's constructor are dropped and
      // the row keeps what it was created with. copy relies on this: it then writes every field
      // from the source object.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through Table.setString/setNull using the row's index,
      // and the final true flags it as a default value rather than a normal row write.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
      return;
    }

    // The construction branch above does no validity check. Here the Realm must be open and on the
    // right thread before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Nulls are allowed because the schema marks "type" as not required; the same holds for
      // every string column.
      proxyState.getRow$realm().setNull(columnInfo.typeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
  }

  /**
   * Same read pattern as getType, on the "img" column; a null column gives null.
   */
  @Override
  public String getImg() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.imgIndex);
  }

  /**
   * Same two-branch write as setType, targeting the "img" column.
   */
  @Override
  public void setImg(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null image value clears the column in both branches rather than being skipped.
      if (value == null) {
        row.getTable().setNull(columnInfo.imgIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.imgIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imgIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imgIndex, value);
  }

  /**
   * Reads the "url" column after the validity check; it returns null when the column is null.
   */
  @Override
  public String getUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.urlIndex);
  }

  /**
   * Writes the "url" column: with the default flag during construction (only if
   * acceptDefaultValue), otherwise directly after checkIfValid.
   */
  @Override
  public void setUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.urlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
  }

  /**
   * Reads the "results" column; the stored string is returned as is, with no parsing.
   */
  @Override
  public String getResults() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.resultsIndex);
  }

  /**
   * Writes the "results" column, following the same construction and null rules as setType.
   */
  @Override
  public void setResults(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resultsIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.resultsIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultsIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resultsIndex, value);
  }

  /**
   * Reads the "results_color" column, which is a separate column from "results".
   */
  @Override
  public String getResultsColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.resultsColorIndex);
  }

  /**
   * Writes the "results_color" column; a null argument nulls it rather than leaving the old value.
   */
  @Override
  public void setResultsColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resultsColorIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.resultsColorIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultsColorIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resultsColorIndex, value);
  }

  /**
   * Reads the "details" column after confirming the Realm is usable on this thread.
   */
  @Override
  public String getDetails() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.detailsIndex);
  }

  /**
   * Writes the "details" column. Under construction with acceptDefaultValue off, the call returns
   * without touching the row.
   */
  @Override
  public void setDetails(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.detailsIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.detailsIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.detailsIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.detailsIndex, value);
  }

  /**
   * Reads the "details_color" column; a null column gives null.
   */
  @Override
  public String getDetailsColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.detailsColorIndex);
  }

  /**
   * Writes the "details_color" column using the shared two-branch pattern.
   */
  @Override
  public void setDetailsColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.detailsColorIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.detailsColorIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.detailsColorIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.detailsColorIndex, value);
  }

  /**
   * Reads "starttime_total" as a string. The column type is STRING in the schema, so no time
   * conversion happens here.
   */
  @Override
  public String getStarttimeTotal() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.starttimeTotalIndex);
  }

  /**
   * Writes "starttime_total" as a plain string, with no format checking; null clears it.
   */
  @Override
  public void setStarttimeTotal(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.starttimeTotalIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.starttimeTotalIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.starttimeTotalIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.starttimeTotalIndex, value);
  }

  /**
   * Reads "endtime_total" as a string, exactly as stored.
   */
  @Override
  public String getEndtimeTotal() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.endtimeTotalIndex);
  }

  /**
   * Writes "endtime_total"; the construction-time write is flagged as a default, while a later
   * write is a normal row update.
   */
  @Override
  public void setEndtimeTotal(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endtimeTotalIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.endtimeTotalIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.endtimeTotalIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.endtimeTotalIndex, value);
  }

  /**
   * Reads the "showtime" string column.
   */
  @Override
  public String getShowtime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.showtimeIndex);
  }

  /**
   * Writes the "showtime" column following the same rules as the other string setters.
   */
  @Override
  public void setShowtime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.showtimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.showtimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.showtimeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.showtimeIndex, value);
  }

  /**
   * Uses realmGet$/realmSet$ naming instead of get/set, but reads the "name" column exactly like
   * the other string getters. The JSON, copy, insert and toString paths all call it under this
   * name, so renaming it means updating all of them.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * Writes the "name" column with the same construction and null handling as setType.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  /**
   * Reads "name_color", a separate column from "name".
   */
  @Override
  public String getNameColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameColorIndex);
  }

  /**
   * Writes "name_color"; null clears the column.
   */
  @Override
  public void setNameColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColorIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameColorIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameColorIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameColorIndex, value);
  }

  /**
   * "data" is an integer column that is read as long and narrowed to int. Values written through
   * setData are ints, so they come back unchanged; a stored long outside the int range would keep
   * only its low 32 bits.
   */
  @Override
  public int getData() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.dataIndex);
  }

  /**
   * There is no null branch: the parameter is a primitive int and the schema marks "data" as
   * required. The int widens to long for storage, e.g. -1 is stored as -1L.
   */
  @Override
  public void setData(int value) {
    if (proxyState.isUnderConstruction()) {
      // As with the string setters, a construction-time value is dropped when acceptDefaultValue
      // is off.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.dataIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.dataIndex, value);
  }

  /**
   * Reads "data_color", the colour string that accompanies the integer "data" column.
   */
  @Override
  public String getDataColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dataColorIndex);
  }

  /**
   * Writes "data_color"; unlike setData, it accepts null.
   */
  @Override
  public void setDataColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dataColorIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.dataColorIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dataColorIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dataColorIndex, value);
  }

  /**
   * Reads "data_name" from the row.
   */
  @Override
  public String getDataName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dataNameIndex);
  }

  /**
   * Writes "data_name" with the standard construction and null handling.
   */
  @Override
  public void setDataName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dataNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.dataNameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dataNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dataNameIndex, value);
  }

  /**
   * Reads "data_name_color".
   */
  @Override
  public String getDataNameColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dataNameColorIndex);
  }

  /**
   * Writes "data_name_color"; null clears it.
   */
  @Override
  public void setDataNameColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dataNameColorIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.dataNameColorIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dataNameColorIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dataNameColorIndex, value);
  }

  /**
   * Reads "rank_name" from the row.
   */
  @Override
  public String getRankName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rankNameIndex);
  }

  /**
   * Writes "rank_name" following the two-branch pattern of setType.
   */
  @Override
  public void setRankName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rankNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.rankNameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rankNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rankNameIndex, value);
  }

  /**
   * Reads "rank_color".
   */
  @Override
  public String getRankColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rankColorIndex);
  }

  /**
   * Writes "rank_color"; a construction-time write is a default write and is skipped unless
   * acceptDefaultValue is on.
   */
  @Override
  public void setRankColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rankColorIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.rankColorIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rankColorIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rankColorIndex, value);
  }

  /**
   * Reads "rank_top" as a string; it is stored as STRING, not as a number.
   */
  @Override
  public String getRankTop() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rankTopIndex);
  }

  /**
   * Writes "rank_top"; numbers must be passed in already formatted as text.
   */
  @Override
  public void setRankTop(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rankTopIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.rankTopIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rankTopIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rankTopIndex, value);
  }

  /**
   * Reads "rank_top_color".
   */
  @Override
  public String getRankTopColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rankTopColorIndex);
  }

  /**
   * Writes "rank_top_color"; null clears the column.
   */
  @Override
  public void setRankTopColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rankTopColorIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.rankTopColorIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rankTopColorIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rankTopColorIndex, value);
  }

  /**
   * Returns null when the "our" link column is empty. Otherwise it asks the Realm for the
   * PkUserInfo at the row index stored in the link, with no excluded fields, so each call builds
   * its result from the link's current target.
   */
  @Override
  @SuppressWarnings("cast")
  public PkUserInfo getOur() {
    proxyState.getRealm$realm().checkIfValid();
    // Checking isNullLink first avoids asking getLink for a row index that does not exist.
    if (proxyState.getRow$realm().isNullLink(columnInfo.ourIndex)) {
      return null;
    }
    return (PkUserInfo) proxyState.getRealm$realm().get(PkUserInfo.class, proxyState.getRow$realm().getLink(columnInfo.ourIndex), false, Collections.<String>emptyList());
  }

  /**
   * Points the "our" link at value's row, or clears the link for null. The link stores the
   * target's row index, so the value must end up as an object of this Realm; checkValidObject is
   * applied before any link is written.
   */
  @Override
  public void setOur(PkUserInfo value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skips the write when "our" is in the excluded list, which createOrUpdateUsingJsonObject
      // arranges whenever the JSON carries its own "our" value.
      if (proxyState.getExcludeFields$realm().contains("our")) {
        return;
      }
      // During construction, an unmanaged PkUserInfo is first copied into the Realm with
      // copyToRealm, because a link can only hold a row index. The copy, not the caller's
      // instance, is what gets linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.ourIndex);
      } else {
        proxyState.checkValidObject(value);
        // Reads the target row index through the value's proxy state. The cast to RealmObjectProxy
        // holds because value is managed at this point, either already or through the copy above.
        row.getTable().setLink(columnInfo.ourIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // After construction there is no copyToRealm step, so the value reaches checkValidObject
    // exactly as passed before its row index is linked.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.ourIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.ourIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Same as getOur for the "enemy" link: null for an empty link, otherwise the PkUserInfo at the
   * linked row index.
   */
  @Override
  @SuppressWarnings("cast")
  public PkUserInfo getEnemy() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.enemyIndex)) {
      return null;
    }
    return (PkUserInfo) proxyState.getRealm$realm().get(PkUserInfo.class, proxyState.getRow$realm().getLink(columnInfo.enemyIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same logic as setOur, but for the "enemy" link column and the "enemy" entry of the excluded
   * list.
   */
  @Override
  public void setEnemy(PkUserInfo value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Lets createOrUpdateUsingJsonObject stop a constructor-assigned enemy from being copied in
      // when the JSON supplies its own value.
      if (proxyState.getExcludeFields$realm().contains("enemy")) {
        return;
      }
      // An unmanaged enemy is copied into the Realm first, so the link can hold a real row index.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.enemyIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.enemyIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Outside construction, a null value clears the link and a non-null value is validated and
    // then linked by row index.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.enemyIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.enemyIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Describes the table this proxy expects: 22 persisted properties in the same order as the
   * column info and FIELD_NAMES, and no computed properties (the two builder counts are 22 and 0).
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LiveAdInfo", 22, 0);
    // The three booleans after the type are primary key, indexed and required. Every string
    // property sets all three to false, so string columns accept null and no column is a primary
    // key or indexed.
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("img", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("results", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("results_color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("details", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("details_color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("starttime_total", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("endtime_total", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("showtime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name_color", RealmFieldType.STRING, false, false, false);
    // "data" is the only required property, which is why the JSON readers throw on a null "data"
    // instead of storing it.
    builder.addPersistedProperty("data", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("data_color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("data_name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("data_name_color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rank_name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rank_color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rank_top", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rank_top_color", RealmFieldType.STRING, false, false, false);
    // Both links target the "PkUserInfo" table. Link properties take no required flag here, and
    // the accessors treat an empty link as null.
    builder.addPersistedLinkProperty("our", RealmFieldType.OBJECT, "PkUserInfo");
    builder.addPersistedLinkProperty("enemy", RealmFieldType.OBJECT, "PkUserInfo");
    return builder.build();
  }

  /**
   * Returns the shared schema description built at class load, not a new one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates the column info against the actual schema of an opened Realm, so the indices reflect
   * that file rather than any assumed order.
   */
  public static LiveAdInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveAdInfoColumnInfo(schemaInfo);
  }

  /**
   * Class/table name, which must match the names given to the schema builder and to
   * getObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "LiveAdInfo";
  }

  /**
   * Persisted property names in schema order, using the stored snake_case names.
   */
  private static final List<String> FIELD_NAMES;
  static {
    // Sized for exactly the 22 names added below.
    List<String> field_names_tmp = new ArrayList<String>(22);
    field_names_tmp.add("type");
    field_names_tmp.add("img");
    field_names_tmp.add("url");
    field_names_tmp.add("results");
    field_names_tmp.add("results_color");
    field_names_tmp.add("details");
    field_names_tmp.add("details_color");
    field_names_tmp.add("starttime_total");
    field_names_tmp.add("endtime_total");
    field_names_tmp.add("showtime");
    field_names_tmp.add("name");
    field_names_tmp.add("name_color");
    field_names_tmp.add("data");
    field_names_tmp.add("data_color");
    field_names_tmp.add("data_name");
    field_names_tmp.add("data_name_color");
    field_names_tmp.add("rank_name");
    field_names_tmp.add("rank_color");
    field_names_tmp.add("rank_top");
    field_names_tmp.add("rank_top_color");
    field_names_tmp.add("our");
    field_names_tmp.add("enemy");
    // Wrapped as unmodifiable, so callers of getFieldNames cannot change the shared list.
    FIELD_NAMES = Collections.unmodifiableList(field_names_tmp);
  }

  /**
   * Returns the same unmodifiable list on every call.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates a new managed LiveAdInfo from a JSONObject, setting only the keys present in the JSON;
   * absent keys keep the values given at creation. The update flag is not used for this object
   * itself and is only passed on when building the nested PkUserInfo links.
   */
  @SuppressWarnings("cast")
  public static LiveAdInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 2 covers the only candidates for exclusion, the links "our" and "enemy".
    final List<String> excludeFields = new ArrayList<String>(2);
    // A link is excluded whenever its key is present, even with a JSON null, because the code
    // below then sets it explicitly.
    if (json.has("our")) {
      excludeFields.add("our");
    }
    if (json.has("enemy")) {
      excludeFields.add("enemy");
    }
    // true turns on acceptDefaultValue, so values assigned by the model's constructor are stored,
    // except for excluded links, whose JSON values are set below.
    LiveAdInfo obj = realm.createObjectInternal(LiveAdInfo.class, true, excludeFields);

    // The setters below run after construction has finished, so each one checks validity and
    // writes straight to the new row.
    final LiveAdInfoRealmProxyInterface objProxy = (LiveAdInfoRealmProxyInterface) obj;
    // Each string key follows the same pattern: a present null clears the column, a present string
    // is stored, and a missing key leaves the column untouched.
    if (json.has("type")) {
      if (json.isNull("type")) {
        objProxy.setType(null);
      } else {
        // getString also accepts non-string JSON values, turning them into text, e.g. the number 3
        // is stored as "3".
        objProxy.setType((String) json.getString("type"));
      }
    }
    if (json.has("img")) {
      if (json.isNull("img")) {
        objProxy.setImg(null);
      } else {
        objProxy.setImg((String) json.getString("img"));
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        objProxy.setUrl(null);
      } else {
        objProxy.setUrl((String) json.getString("url"));
      }
    }
    if (json.has("results")) {
      if (json.isNull("results")) {
        objProxy.setResults(null);
      } else {
        objProxy.setResults((String) json.getString("results"));
      }
    }
    if (json.has("results_color")) {
      if (json.isNull("results_color")) {
        objProxy.setResultsColor(null);
      } else {
        objProxy.setResultsColor((String) json.getString("results_color"));
      }
    }
    if (json.has("details")) {
      if (json.isNull("details")) {
        objProxy.setDetails(null);
      } else {
        objProxy.setDetails((String) json.getString("details"));
      }
    }
    if (json.has("details_color")) {
      if (json.isNull("details_color")) {
        objProxy.setDetailsColor(null);
      } else {
        objProxy.setDetailsColor((String) json.getString("details_color"));
      }
    }
    if (json.has("starttime_total")) {
      if (json.isNull("starttime_total")) {
        objProxy.setStarttimeTotal(null);
      } else {
        objProxy.setStarttimeTotal((String) json.getString("starttime_total"));
      }
    }
    if (json.has("endtime_total")) {
      if (json.isNull("endtime_total")) {
        objProxy.setEndtimeTotal(null);
      } else {
        objProxy.setEndtimeTotal((String) json.getString("endtime_total"));
      }
    }
    if (json.has("showtime")) {
      if (json.isNull("showtime")) {
        objProxy.setShowtime(null);
      } else {
        objProxy.setShowtime((String) json.getString("showtime"));
      }
    }
    // "name" uses the realmSet$ setter but otherwise follows the same present/null/missing rules.
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("name_color")) {
      if (json.isNull("name_color")) {
        objProxy.setNameColor(null);
      } else {
        objProxy.setNameColor((String) json.getString("name_color"));
      }
    }
    // "data" is required, so an explicit JSON null throws IllegalArgumentException. By then the
    // row already exists and the fields before "data" have been written.
    if (json.has("data")) {
      if (json.isNull("data")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
      } else {
        // getInt accepts a number or a numeric string, e.g. 42 and "42" both give 42, and throws
        // JSONException for anything else.
        objProxy.setData((int) json.getInt("data"));
      }
    }
    if (json.has("data_color")) {
      if (json.isNull("data_color")) {
        objProxy.setDataColor(null);
      } else {
        objProxy.setDataColor((String) json.getString("data_color"));
      }
    }
    if (json.has("data_name")) {
      if (json.isNull("data_name")) {
        objProxy.setDataName(null);
      } else {
        objProxy.setDataName((String) json.getString("data_name"));
      }
    }
    if (json.has("data_name_color")) {
      if (json.isNull("data_name_color")) {
        objProxy.setDataNameColor(null);
      } else {
        objProxy.setDataNameColor((String) json.getString("data_name_color"));
      }
    }
    if (json.has("rank_name")) {
      if (json.isNull("rank_name")) {
        objProxy.setRankName(null);
      } else {
        objProxy.setRankName((String) json.getString("rank_name"));
      }
    }
    if (json.has("rank_color")) {
      if (json.isNull("rank_color")) {
        objProxy.setRankColor(null);
      } else {
        objProxy.setRankColor((String) json.getString("rank_color"));
      }
    }
    if (json.has("rank_top")) {
      if (json.isNull("rank_top")) {
        objProxy.setRankTop(null);
      } else {
        objProxy.setRankTop((String) json.getString("rank_top"));
      }
    }
    if (json.has("rank_top_color")) {
      if (json.isNull("rank_top_color")) {
        objProxy.setRankTopColor(null);
      } else {
        objProxy.setRankTopColor((String) json.getString("rank_top_color"));
      }
    }
    // A non-null "our" object is first created or updated through PkUserInfoRealmProxy with the
    // same update flag, and the result is then linked.
    if (json.has("our")) {
      if (json.isNull("our")) {
        objProxy.setOur(null);
      } else {
        // getJSONObject throws JSONException if "our" holds a value that is neither null nor an
        // object.
        PkUserInfo ourObj = PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("our"), update);
        objProxy.setOur(ourObj);
      }
    }
    // Same handling for "enemy": null clears the link, and an object is built through
    // PkUserInfoRealmProxy and then linked.
    if (json.has("enemy")) {
      if (json.isNull("enemy")) {
        objProxy.setEnemy(null);
      } else {
        PkUserInfo enemyObj = PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("enemy"), update);
        objProxy.setEnemy(enemyObj);
      }
    }
    // Returns the managed object created at the start, not a copy.
    return obj;
  }

  /**
   * Reads one JSON object from a streaming reader into an unmanaged LiveAdInfo, then copies it
   * into the Realm at the end. The LiveAdInfo row itself is created only after the whole object
   * has been read.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static LiveAdInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain new LiveAdInfo is unmanaged, so the setters below act on the plain object, not on a
    // row.
    LiveAdInfo obj = new LiveAdInfo();
    final LiveAdInfoRealmProxyInterface objProxy = (LiveAdInfoRealmProxyInterface) obj;
    // The reader must be positioned at the start of an object, or beginObject throws.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("type")) {
        // A JSON null must still be consumed with skipValue, so the reader moves on to the next
        // name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setType(null);
        } else {
          // nextString also accepts a number token and returns its text, e.g. 7 becomes "7".
          objProxy.setType((String) reader.nextString());
        }
      } else if (name.equals("img")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setImg(null);
        } else {
          objProxy.setImg((String) reader.nextString());
        }
      } else if (name.equals("url")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setUrl(null);
        } else {
          objProxy.setUrl((String) reader.nextString());
        }
      } else if (name.equals("results")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setResults(null);
        } else {
          objProxy.setResults((String) reader.nextString());
        }
      } else if (name.equals("results_color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setResultsColor(null);
        } else {
          objProxy.setResultsColor((String) reader.nextString());
        }
      } else if (name.equals("details")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setDetails(null);
        } else {
          objProxy.setDetails((String) reader.nextString());
        }
      } else if (name.equals("details_color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setDetailsColor(null);
        } else {
          objProxy.setDetailsColor((String) reader.nextString());
        }
      } else if (name.equals("starttime_total")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setStarttimeTotal(null);
        } else {
          objProxy.setStarttimeTotal((String) reader.nextString());
        }
      } else if (name.equals("endtime_total")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setEndtimeTotal(null);
        } else {
          objProxy.setEndtimeTotal((String) reader.nextString());
        }
      } else if (name.equals("showtime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setShowtime(null);
        } else {
          objProxy.setShowtime((String) reader.nextString());
        }
      } else if (name.equals("name")) {
        // "name" is routed to realmSet$name, unlike the other keys, which use get/set accessors.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("name_color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setNameColor(null);
        } else {
          objProxy.setNameColor((String) reader.nextString());
        }
      } else if (name.equals("data")) {
        // For the required "data" field, a null token is consumed and then rejected with
        // IllegalArgumentException.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'data' to null.");
        } else {
          // nextInt throws if the token cannot be read as an int, e.g. 3.5.
          objProxy.setData((int) reader.nextInt());
        }
      } else if (name.equals("data_color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setDataColor(null);
        } else {
          objProxy.setDataColor((String) reader.nextString());
        }
      } else if (name.equals("data_name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setDataName(null);
        } else {
          objProxy.setDataName((String) reader.nextString());
        }
      } else if (name.equals("data_name_color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setDataNameColor(null);
        } else {
          objProxy.setDataNameColor((String) reader.nextString());
        }
      } else if (name.equals("rank_name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setRankName(null);
        } else {
          objProxy.setRankName((String) reader.nextString());
        }
      } else if (name.equals("rank_color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setRankColor(null);
        } else {
          objProxy.setRankColor((String) reader.nextString());
        }
      } else if (name.equals("rank_top")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setRankTop(null);
        } else {
          objProxy.setRankTop((String) reader.nextString());
        }
      } else if (name.equals("rank_top_color")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setRankTopColor(null);
        } else {
          objProxy.setRankTopColor((String) reader.nextString());
        }
      } else if (name.equals("our")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setOur(null);
        } else {
          // The nested object is read from the current reader position, so the whole "our" value
          // is consumed before the loop continues.
          PkUserInfo ourObj = PkUserInfoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.setOur(ourObj);
        }
      } else if (name.equals("enemy")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.setEnemy(null);
        } else {
          // Same for "enemy": the nested reader call consumes the full object value.
          PkUserInfo enemyObj = PkUserInfoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.setEnemy(enemyObj);
        }
      } else {
        // Unknown keys are skipped together with their nested content, so extra fields in the
        // input are ignored.
        reader.skipValue();
      }
    }
    // Closes the object; it throws if the reader is not at the matching end.
    reader.endObject();
    // Stores the finished object; its links are whatever the nested stream calls returned.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed LiveAdInfo for object: the same instance if it already belongs to a Realm
   * with this path, the earlier copy if the cache has one, and otherwise a new copy.
   */
  public static LiveAdInfo copyOrUpdate(Realm realm, LiveAdInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only managed proxies have a Realm here; unmanaged objects and detached copies skip these
      // checks and are copied.
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects from another thread are rejected rather than read across threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same Realm file, so no copy is needed. An object from a
        // different file falls through and gets copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed results for one copy operation, so an object linked
    // from several places is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveAdInfo) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new row and fills every property from newObject through its accessors.
   * acceptDefaultValue is false, so constructor defaults are ignored and each column ends up with
   * the source's value. update only matters for the PkUserInfo copies.
   */
  public static LiveAdInfo copy(Realm realm, LiveAdInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // The cache is checked again because copy may be called directly without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LiveAdInfo) cachedRealmObject;
    } else {
      LiveAdInfo realmObject = realm.createObjectInternal(LiveAdInfo.class, false, Collections.<String>emptyList());
      // The result is registered before the links are copied, so a link cycle that leads back to
      // newObject finds this object in the cache instead of recursing forever.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((LiveAdInfoRealmProxyInterface) realmObject).setType(((LiveAdInfoRealmProxyInterface) newObject).getType());
      ((LiveAdInfoRealmProxyInterface) realmObject).setImg(((LiveAdInfoRealmProxyInterface) newObject).getImg());
      ((LiveAdInfoRealmProxyInterface) realmObject).setUrl(((LiveAdInfoRealmProxyInterface) newObject).getUrl());
      ((LiveAdInfoRealmProxyInterface) realmObject).setResults(((LiveAdInfoRealmProxyInterface) newObject).getResults());
      ((LiveAdInfoRealmProxyInterface) realmObject).setResultsColor(((LiveAdInfoRealmProxyInterface) newObject).getResultsColor());
      ((LiveAdInfoRealmProxyInterface) realmObject).setDetails(((LiveAdInfoRealmProxyInterface) newObject).getDetails());
      ((LiveAdInfoRealmProxyInterface) realmObject).setDetailsColor(((LiveAdInfoRealmProxyInterface) newObject).getDetailsColor());
      ((LiveAdInfoRealmProxyInterface) realmObject).setStarttimeTotal(((LiveAdInfoRealmProxyInterface) newObject).getStarttimeTotal());
      ((LiveAdInfoRealmProxyInterface) realmObject).setEndtimeTotal(((LiveAdInfoRealmProxyInterface) newObject).getEndtimeTotal());
      ((LiveAdInfoRealmProxyInterface) realmObject).setShowtime(((LiveAdInfoRealmProxyInterface) newObject).getShowtime());
      ((LiveAdInfoRealmProxyInterface) realmObject).realmSet$name(((LiveAdInfoRealmProxyInterface) newObject).realmGet$name());
      ((LiveAdInfoRealmProxyInterface) realmObject).setNameColor(((LiveAdInfoRealmProxyInterface) newObject).getNameColor());
      ((LiveAdInfoRealmProxyInterface) realmObject).setData(((LiveAdInfoRealmProxyInterface) newObject).getData());
      ((LiveAdInfoRealmProxyInterface) realmObject).setDataColor(((LiveAdInfoRealmProxyInterface) newObject).getDataColor());
      ((LiveAdInfoRealmProxyInterface) realmObject).setDataName(((LiveAdInfoRealmProxyInterface) newObject).getDataName());
      ((LiveAdInfoRealmProxyInterface) realmObject).setDataNameColor(((LiveAdInfoRealmProxyInterface) newObject).getDataNameColor());
      ((LiveAdInfoRealmProxyInterface) realmObject).setRankName(((LiveAdInfoRealmProxyInterface) newObject).getRankName());
      ((LiveAdInfoRealmProxyInterface) realmObject).setRankColor(((LiveAdInfoRealmProxyInterface) newObject).getRankColor());
      ((LiveAdInfoRealmProxyInterface) realmObject).setRankTop(((LiveAdInfoRealmProxyInterface) newObject).getRankTop());
      ((LiveAdInfoRealmProxyInterface) realmObject).setRankTopColor(((LiveAdInfoRealmProxyInterface) newObject).getRankTopColor());

      // Links are handled case by case: null clears the link, an already-copied PkUserInfo is
      // reused from the cache, and anything else goes through PkUserInfoRealmProxy.copyOrUpdate
      // with the same cache.
      PkUserInfo ourObj = ((LiveAdInfoRealmProxyInterface) newObject).getOur();
      if (ourObj == null) {
        ((LiveAdInfoRealmProxyInterface) realmObject).setOur(null);
      } else {
        // The cache holds RealmObjectProxy values; this cast expects the entry for a PkUserInfo
        // source to be a PkUserInfo.
        PkUserInfo cachePkUserInfo = (PkUserInfo) cache.get(ourObj);
        if (cachePkUserInfo != null) {
          ((LiveAdInfoRealmProxyInterface) realmObject).setOur(cachePkUserInfo);
        } else {
          ((LiveAdInfoRealmProxyInterface) realmObject).setOur(PkUserInfoRealmProxy.copyOrUpdate(realm, ourObj, update, cache));
        }
      }

      // The "enemy" link follows the same null, cached and copied cases as "our"; if both point at
      // one source object, the cache makes them share one row.
      PkUserInfo enemyObj = ((LiveAdInfoRealmProxyInterface) newObject).getEnemy();
      if (enemyObj == null) {
        ((LiveAdInfoRealmProxyInterface) realmObject).setEnemy(null);
      } else {
        PkUserInfo cachePkUserInfo = (PkUserInfo) cache.get(enemyObj);
        if (cachePkUserInfo != null) {
          ((LiveAdInfoRealmProxyInterface) realmObject).setEnemy(cachePkUserInfo);
        } else {
          ((LiveAdInfoRealmProxyInterface) realmObject).setEnemy(PkUserInfoRealmProxy.copyOrUpdate(realm, enemyObj, update, cache));
        }
      }
      // The returned object is managed and linked; it is already in the cache for later lookups.
      return realmObject;
    }
  }

  /**
   * Inserts object as a new row using low-level table writes and returns its row index, without
   * creating a proxy object for the result. An object already managed by this Realm path is not
   * inserted again; its existing row index is returned.
   */
  public static long insert(Realm realm, LiveAdInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // The table, its native pointer and the column info are looked up once and reused for every
    // column write below.
    Table table = realm.getTable(LiveAdInfo.class);
    long tableNativePtr = table.getNativePtr();
    LiveAdInfoColumnInfo columnInfo = (LiveAdInfoColumnInfo) realm.getSchema().getColumnInfo(LiveAdInfo.class);
    // createRow adds an empty row; each column then keeps whatever createRow gave it unless it is
    // written below.
    long rowIndex = OsObject.createRow(table);
    // Recorded before the links are written, so a cycle that reaches this object again reuses
    // rowIndex.
    cache.put(object, rowIndex);
    String realmGetterTemp$type = ((LiveAdInfoRealmProxyInterface) object).getType();
    // Null strings are not written at all, leaving the column as createRow produced it.
    if (realmGetterTemp$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTemp$type, false);
    }
    String realmGetterTemp$img = ((LiveAdInfoRealmProxyInterface) object).getImg();
    if (realmGetterTemp$img != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGetterTemp$img, false);
    }
    String realmGetterTemp$url = ((LiveAdInfoRealmProxyInterface) object).getUrl();
    if (realmGetterTemp$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGetterTemp$url, false);
    }
    String realmGetterTemp$results = ((LiveAdInfoRealmProxyInterface) object).getResults();
    if (realmGetterTemp$results != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultsIndex, rowIndex, realmGetterTemp$results, false);
    }
    String realmGetterTemp$resultsColor = ((LiveAdInfoRealmProxyInterface) object).getResultsColor();
    if (realmGetterTemp$resultsColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultsColorIndex, rowIndex, realmGetterTemp$resultsColor, false);
    }
    String realmGetterTemp$details = ((LiveAdInfoRealmProxyInterface) object).getDetails();
    if (realmGetterTemp$details != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailsIndex, rowIndex, realmGetterTemp$details, false);
    }
    String realmGetterTemp$detailsColor = ((LiveAdInfoRealmProxyInterface) object).getDetailsColor();
    if (realmGetterTemp$detailsColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailsColorIndex, rowIndex, realmGetterTemp$detailsColor, false);
    }
    String realmGetterTemp$starttimeTotal = ((LiveAdInfoRealmProxyInterface) object).getStarttimeTotal();
    if (realmGetterTemp$starttimeTotal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.starttimeTotalIndex, rowIndex, realmGetterTemp$starttimeTotal, false);
    }
    String realmGetterTemp$endtimeTotal = ((LiveAdInfoRealmProxyInterface) object).getEndtimeTotal();
    if (realmGetterTemp$endtimeTotal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endtimeTotalIndex, rowIndex, realmGetterTemp$endtimeTotal, false);
    }
    String realmGetterTemp$showtime = ((LiveAdInfoRealmProxyInterface) object).getShowtime();
    if (realmGetterTemp$showtime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.showtimeIndex, rowIndex, realmGetterTemp$showtime, false);
    }
    String realmGetterTemp$name = ((LiveAdInfoRealmProxyInterface) object).realmGet$name();
    if (realmGetterTemp$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterTemp$name, false);
    }
    String realmGetterTemp$nameColor = ((LiveAdInfoRealmProxyInterface) object).getNameColor();
    if (realmGetterTemp$nameColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColorIndex, rowIndex, realmGetterTemp$nameColor, false);
    }
    // "data" is written unconditionally because an int has no null state.
    Table.nativeSetLong(tableNativePtr, columnInfo.dataIndex, rowIndex, ((LiveAdInfoRealmProxyInterface) object).getData(), false);
    String realmGetterTemp$dataColor = ((LiveAdInfoRealmProxyInterface) object).getDataColor();
    if (realmGetterTemp$dataColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataColorIndex, rowIndex, realmGetterTemp$dataColor, false);
    }
    String realmGetterTemp$dataName = ((LiveAdInfoRealmProxyInterface) object).getDataName();
    if (realmGetterTemp$dataName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataNameIndex, rowIndex, realmGetterTemp$dataName, false);
    }
    String realmGetterTemp$dataNameColor = ((LiveAdInfoRealmProxyInterface) object).getDataNameColor();
    if (realmGetterTemp$dataNameColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataNameColorIndex, rowIndex, realmGetterTemp$dataNameColor, false);
    }
    String realmGetterTemp$rankName = ((LiveAdInfoRealmProxyInterface) object).getRankName();
    if (realmGetterTemp$rankName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankNameIndex, rowIndex, realmGetterTemp$rankName, false);
    }
    String realmGetterTemp$rankColor = ((LiveAdInfoRealmProxyInterface) object).getRankColor();
    if (realmGetterTemp$rankColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankColorIndex, rowIndex, realmGetterTemp$rankColor, false);
    }
    String realmGetterTemp$rankTop = ((LiveAdInfoRealmProxyInterface) object).getRankTop();
    if (realmGetterTemp$rankTop != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankTopIndex, rowIndex, realmGetterTemp$rankTop, false);
    }
    String realmGetterTemp$rankTopColor = ((LiveAdInfoRealmProxyInterface) object).getRankTopColor();
    if (realmGetterTemp$rankTopColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankTopColorIndex, rowIndex, realmGetterTemp$rankTopColor, false);
    }

    // For links, a PkUserInfo already in the cache reuses its row index; otherwise it is inserted
    // first, recursively and with the same cache, and the returned index is linked.
    PkUserInfo ourObj = ((LiveAdInfoRealmProxyInterface) object).getOur();
    if (ourObj != null) {
      Long cacheourObj = cache.get(ourObj);
      if (cacheourObj == null) {
        cacheourObj = PkUserInfoRealmProxy.insert(realm, ourObj, cache);
      }
      // A null "our" writes nothing, so the link stays empty on the new row.
      Table.nativeSetLink(tableNativePtr, columnInfo.ourIndex, rowIndex, cacheourObj, false);
    }

    PkUserInfo enemyObj = ((LiveAdInfoRealmProxyInterface) object).getEnemy();
    if (enemyObj != null) {
      Long cacheenemyObj = cache.get(enemyObj);
      if (cacheenemyObj == null) {
        cacheenemyObj = PkUserInfoRealmProxy.insert(realm, enemyObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.enemyIndex, rowIndex, cacheenemyObj, false);
    }
    // The index of the row just created, which callers can store in a cache or use to link to it.
    return rowIndex;
  }

  /**
   * Bulk form of insert: the table and column info are looked up once for the whole iterator.
   * Every element must be a LiveAdInfo or the cast throws ClassCastException. Nothing is returned;
   * the cache ends up mapping each element to its row index.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LiveAdInfo.class);
    long tableNativePtr = table.getNativePtr();
    LiveAdInfoColumnInfo columnInfo = (LiveAdInfoColumnInfo) realm.getSchema().getColumnInfo(LiveAdInfo.class);
    LiveAdInfo object = null;
    while (objects.hasNext()) {
      object = (LiveAdInfo) objects.next();
      // Objects already in the cache are skipped, e.g. duplicates in the iterator or objects
      // reached earlier through a link.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // Objects managed by this Realm are recorded with their existing row index, so later links
        // to them resolve, but nothing is written.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
      continue;
      }
      // Each remaining element gets its own row, registered in the cache before its links are
      // followed.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGetterTemp$type = ((LiveAdInfoRealmProxyInterface) object).getType();
      if (realmGetterTemp$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTemp$type, false);
      }
      String realmGetterTemp$img = ((LiveAdInfoRealmProxyInterface) object).getImg();
      if (realmGetterTemp$img != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGetterTemp$img, false);
      }
      String realmGetterTemp$url = ((LiveAdInfoRealmProxyInterface) object).getUrl();
      if (realmGetterTemp$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGetterTemp$url, false);
      }
      String realmGetterTemp$results = ((LiveAdInfoRealmProxyInterface) object).getResults();
      if (realmGetterTemp$results != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultsIndex, rowIndex, realmGetterTemp$results, false);
      }
      String realmGetterTemp$resultsColor = ((LiveAdInfoRealmProxyInterface) object).getResultsColor();
      if (realmGetterTemp$resultsColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultsColorIndex, rowIndex, realmGetterTemp$resultsColor, false);
      }
      String realmGetterTemp$details = ((LiveAdInfoRealmProxyInterface) object).getDetails();
      if (realmGetterTemp$details != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.detailsIndex, rowIndex, realmGetterTemp$details, false);
      }
      String realmGetterTemp$detailsColor = ((LiveAdInfoRealmProxyInterface) object).getDetailsColor();
      if (realmGetterTemp$detailsColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.detailsColorIndex, rowIndex, realmGetterTemp$detailsColor, false);
      }
      String realmGetterTemp$starttimeTotal = ((LiveAdInfoRealmProxyInterface) object).getStarttimeTotal();
      if (realmGetterTemp$starttimeTotal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.starttimeTotalIndex, rowIndex, realmGetterTemp$starttimeTotal, false);
      }
      String realmGetterTemp$endtimeTotal = ((LiveAdInfoRealmProxyInterface) object).getEndtimeTotal();
      if (realmGetterTemp$endtimeTotal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endtimeTotalIndex, rowIndex, realmGetterTemp$endtimeTotal, false);
      }
      String realmGetterTemp$showtime = ((LiveAdInfoRealmProxyInterface) object).getShowtime();
      if (realmGetterTemp$showtime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.showtimeIndex, rowIndex, realmGetterTemp$showtime, false);
      }
      String realmGetterTemp$name = ((LiveAdInfoRealmProxyInterface) object).realmGet$name();
      if (realmGetterTemp$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterTemp$name, false);
      }
      String realmGetterTemp$nameColor = ((LiveAdInfoRealmProxyInterface) object).getNameColor();
      if (realmGetterTemp$nameColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColorIndex, rowIndex, realmGetterTemp$nameColor, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.dataIndex, rowIndex, ((LiveAdInfoRealmProxyInterface) object).getData(), false);
      String realmGetterTemp$dataColor = ((LiveAdInfoRealmProxyInterface) object).getDataColor();
      if (realmGetterTemp$dataColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataColorIndex, rowIndex, realmGetterTemp$dataColor, false);
      }
      String realmGetterTemp$dataName = ((LiveAdInfoRealmProxyInterface) object).getDataName();
      if (realmGetterTemp$dataName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataNameIndex, rowIndex, realmGetterTemp$dataName, false);
      }
      String realmGetterTemp$dataNameColor = ((LiveAdInfoRealmProxyInterface) object).getDataNameColor();
      if (realmGetterTemp$dataNameColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataNameColorIndex, rowIndex, realmGetterTemp$dataNameColor, false);
      }
      String realmGetterTemp$rankName = ((LiveAdInfoRealmProxyInterface) object).getRankName();
      if (realmGetterTemp$rankName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankNameIndex, rowIndex, realmGetterTemp$rankName, false);
      }
      String realmGetterTemp$rankColor = ((LiveAdInfoRealmProxyInterface) object).getRankColor();
      if (realmGetterTemp$rankColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankColorIndex, rowIndex, realmGetterTemp$rankColor, false);
      }
      String realmGetterTemp$rankTop = ((LiveAdInfoRealmProxyInterface) object).getRankTop();
      if (realmGetterTemp$rankTop != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankTopIndex, rowIndex, realmGetterTemp$rankTop, false);
      }
      String realmGetterTemp$rankTopColor = ((LiveAdInfoRealmProxyInterface) object).getRankTopColor();
      if (realmGetterTemp$rankTopColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankTopColorIndex, rowIndex, realmGetterTemp$rankTopColor, false);
      }

      PkUserInfo ourObj = ((LiveAdInfoRealmProxyInterface) object).getOur();
      if (ourObj != null) {
        Long cacheourObj = cache.get(ourObj);
        if (cacheourObj == null) {
          cacheourObj = PkUserInfoRealmProxy.insert(realm, ourObj, cache);
        }
        // Links here go through table.setLink instead of the static native call used in the
        // single-object insert; both take the column, the row, the target index and the default
        // flag.
        table.setLink(columnInfo.ourIndex, rowIndex, cacheourObj, false);
      }

      PkUserInfo enemyObj = ((LiveAdInfoRealmProxyInterface) object).getEnemy();
      if (enemyObj != null) {
        Long cacheenemyObj = cache.get(enemyObj);
        if (cacheenemyObj == null) {
          cacheenemyObj = PkUserInfoRealmProxy.insert(realm, enemyObj, cache);
        }
        table.setLink(columnInfo.enemyIndex, rowIndex, cacheenemyObj, false);
      }
    }
  }

  /**
   * Like insert, except that every nullable column is written explicitly, nulls included, and a
   * missing link is nullified. The schema has no primary key, so this creates a new row each time
   * rather than finding an existing one.
   */
  public static long insertOrUpdate(Realm realm, LiveAdInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(LiveAdInfo.class);
    long tableNativePtr = table.getNativePtr();
    LiveAdInfoColumnInfo columnInfo = (LiveAdInfoColumnInfo) realm.getSchema().getColumnInfo(LiveAdInfo.class);
    // A fresh row is created here, just as in insert; the difference lies only in the explicit
    // null writes below.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGetterTemp$type = ((LiveAdInfoRealmProxyInterface) object).getType();
    if (realmGetterTemp$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTemp$type, false);
    } else {
      // Explicit null write, so the column is null even if createRow gave it another value.
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String realmGetterTemp$img = ((LiveAdInfoRealmProxyInterface) object).getImg();
    if (realmGetterTemp$img != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGetterTemp$img, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, rowIndex, false);
    }
    String realmGetterTemp$url = ((LiveAdInfoRealmProxyInterface) object).getUrl();
    if (realmGetterTemp$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGetterTemp$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    String realmGetterTemp$results = ((LiveAdInfoRealmProxyInterface) object).getResults();
    if (realmGetterTemp$results != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultsIndex, rowIndex, realmGetterTemp$results, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultsIndex, rowIndex, false);
    }
    String realmGetterTemp$resultsColor = ((LiveAdInfoRealmProxyInterface) object).getResultsColor();
    if (realmGetterTemp$resultsColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultsColorIndex, rowIndex, realmGetterTemp$resultsColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultsColorIndex, rowIndex, false);
    }
    String realmGetterTemp$details = ((LiveAdInfoRealmProxyInterface) object).getDetails();
    if (realmGetterTemp$details != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailsIndex, rowIndex, realmGetterTemp$details, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.detailsIndex, rowIndex, false);
    }
    String realmGetterTemp$detailsColor = ((LiveAdInfoRealmProxyInterface) object).getDetailsColor();
    if (realmGetterTemp$detailsColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailsColorIndex, rowIndex, realmGetterTemp$detailsColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.detailsColorIndex, rowIndex, false);
    }
    String realmGetterTemp$starttimeTotal = ((LiveAdInfoRealmProxyInterface) object).getStarttimeTotal();
    if (realmGetterTemp$starttimeTotal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.starttimeTotalIndex, rowIndex, realmGetterTemp$starttimeTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.starttimeTotalIndex, rowIndex, false);
    }
    String realmGetterTemp$endtimeTotal = ((LiveAdInfoRealmProxyInterface) object).getEndtimeTotal();
    if (realmGetterTemp$endtimeTotal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endtimeTotalIndex, rowIndex, realmGetterTemp$endtimeTotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endtimeTotalIndex, rowIndex, false);
    }
    String realmGetterTemp$showtime = ((LiveAdInfoRealmProxyInterface) object).getShowtime();
    if (realmGetterTemp$showtime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.showtimeIndex, rowIndex, realmGetterTemp$showtime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.showtimeIndex, rowIndex, false);
    }
    String realmGetterTemp$name = ((LiveAdInfoRealmProxyInterface) object).realmGet$name();
    if (realmGetterTemp$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterTemp$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGetterTemp$nameColor = ((LiveAdInfoRealmProxyInterface) object).getNameColor();
    if (realmGetterTemp$nameColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColorIndex, rowIndex, realmGetterTemp$nameColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColorIndex, rowIndex, false);
    }
    // "data" is written unconditionally, as in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.dataIndex, rowIndex, ((LiveAdInfoRealmProxyInterface) object).getData(), false);
    String realmGetterTemp$dataColor = ((LiveAdInfoRealmProxyInterface) object).getDataColor();
    if (realmGetterTemp$dataColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataColorIndex, rowIndex, realmGetterTemp$dataColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataColorIndex, rowIndex, false);
    }
    String realmGetterTemp$dataName = ((LiveAdInfoRealmProxyInterface) object).getDataName();
    if (realmGetterTemp$dataName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataNameIndex, rowIndex, realmGetterTemp$dataName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataNameIndex, rowIndex, false);
    }
    String realmGetterTemp$dataNameColor = ((LiveAdInfoRealmProxyInterface) object).getDataNameColor();
    if (realmGetterTemp$dataNameColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dataNameColorIndex, rowIndex, realmGetterTemp$dataNameColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dataNameColorIndex, rowIndex, false);
    }
    String realmGetterTemp$rankName = ((LiveAdInfoRealmProxyInterface) object).getRankName();
    if (realmGetterTemp$rankName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankNameIndex, rowIndex, realmGetterTemp$rankName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankNameIndex, rowIndex, false);
    }
    String realmGetterTemp$rankColor = ((LiveAdInfoRealmProxyInterface) object).getRankColor();
    if (realmGetterTemp$rankColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankColorIndex, rowIndex, realmGetterTemp$rankColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankColorIndex, rowIndex, false);
    }
    String realmGetterTemp$rankTop = ((LiveAdInfoRealmProxyInterface) object).getRankTop();
    if (realmGetterTemp$rankTop != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankTopIndex, rowIndex, realmGetterTemp$rankTop, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankTopIndex, rowIndex, false);
    }
    String realmGetterTemp$rankTopColor = ((LiveAdInfoRealmProxyInterface) object).getRankTopColor();
    if (realmGetterTemp$rankTopColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankTopColorIndex, rowIndex, realmGetterTemp$rankTopColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankTopColorIndex, rowIndex, false);
    }

    PkUserInfo ourObj = ((LiveAdInfoRealmProxyInterface) object).getOur();
    if (ourObj != null) {
      Long cacheourObj = cache.get(ourObj);
      if (cacheourObj == null) {
        // Nested PkUserInfo objects go through its insertOrUpdate, keeping the same write style
        // down the object graph.
        cacheourObj = PkUserInfoRealmProxy.insertOrUpdate(realm, ourObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.ourIndex, rowIndex, cacheourObj, false);
    } else {
      // A null link is actively cleared rather than left as created.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.ourIndex, rowIndex);
    }

    PkUserInfo enemyObj = ((LiveAdInfoRealmProxyInterface) object).getEnemy();
    if (enemyObj != null) {
      Long cacheenemyObj = cache.get(enemyObj);
      if (cacheenemyObj == null) {
        cacheenemyObj = PkUserInfoRealmProxy.insertOrUpdate(realm, enemyObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.enemyIndex, rowIndex, cacheenemyObj, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.enemyIndex, rowIndex);
    }
    // Returns the new row's index, which the cache already holds.
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate with one cache for the whole iterator. Duplicates and objects
   * already in this Realm are handled as in the bulk insert, and each new row gets explicit nulls
   * and nullified links.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(LiveAdInfo.class);
    long tableNativePtr = table.getNativePtr();
    LiveAdInfoColumnInfo columnInfo = (LiveAdInfoColumnInfo) realm.getSchema().getColumnInfo(LiveAdInfo.class);
    LiveAdInfo object = null;
    while (objects.hasNext()) {
      object = (LiveAdInfo) objects.next();
      // Elements already in the cache are skipped, so an object listed twice is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects already managed by this Realm path are only recorded with their current row index.
      if (object instanceof RealmObjectProxy
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
              && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // All other elements get a new row, registered before any links are followed.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGetterTemp$type = ((LiveAdInfoRealmProxyInterface) object).getType();
      if (realmGetterTemp$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterTemp$type, false);
      } else {
        // Nulls are written explicitly here, as in the single-object insertOrUpdate.
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
      }
      String realmGetterTemp$img = ((LiveAdInfoRealmProxyInterface) object).getImg();
      if (realmGetterTemp$img != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGetterTemp$img, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, rowIndex, false);
      }
      String realmGetterTemp$url = ((LiveAdInfoRealmProxyInterface) object).getUrl();
      if (realmGetterTemp$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGetterTemp$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
      }
      String realmGetterTemp$results = ((LiveAdInfoRealmProxyInterface) object).getResults();
      if (realmGetterTemp$results != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultsIndex, rowIndex, realmGetterTemp$results, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resultsIndex, rowIndex, false);
      }
      String realmGetterTemp$resultsColor = ((LiveAdInfoRealmProxyInterface) object).getResultsColor();
      if (realmGetterTemp$resultsColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultsColorIndex, rowIndex, realmGetterTemp$resultsColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resultsColorIndex, rowIndex, false);
      }
      String realmGetterTemp$details = ((LiveAdInfoRealmProxyInterface) object).getDetails();
      if (realmGetterTemp$details != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.detailsIndex, rowIndex, realmGetterTemp$details, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.detailsIndex, rowIndex, false);
      }
      String realmGetterTemp$detailsColor = ((LiveAdInfoRealmProxyInterface) object).getDetailsColor();
      if (realmGetterTemp$detailsColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.detailsColorIndex, rowIndex, realmGetterTemp$detailsColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.detailsColorIndex, rowIndex, false);
      }
      String realmGetterTemp$starttimeTotal = ((LiveAdInfoRealmProxyInterface) object).getStarttimeTotal();
      if (realmGetterTemp$starttimeTotal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.starttimeTotalIndex, rowIndex, realmGetterTemp$starttimeTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.starttimeTotalIndex, rowIndex, false);
      }
      String realmGetterTemp$endtimeTotal = ((LiveAdInfoRealmProxyInterface) object).getEndtimeTotal();
      if (realmGetterTemp$endtimeTotal != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endtimeTotalIndex, rowIndex, realmGetterTemp$endtimeTotal, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endtimeTotalIndex, rowIndex, false);
      }
      String realmGetterTemp$showtime = ((LiveAdInfoRealmProxyInterface) object).getShowtime();
      if (realmGetterTemp$showtime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.showtimeIndex, rowIndex, realmGetterTemp$showtime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.showtimeIndex, rowIndex, false);
      }
      String realmGetterTemp$name = ((LiveAdInfoRealmProxyInterface) object).realmGet$name();
      if (realmGetterTemp$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetterTemp$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String realmGetterTemp$nameColor = ((LiveAdInfoRealmProxyInterface) object).getNameColor();
      if (realmGetterTemp$nameColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColorIndex, rowIndex, realmGetterTemp$nameColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameColorIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.dataIndex, rowIndex, ((LiveAdInfoRealmProxyInterface) object).getData(), false);
      String realmGetterTemp$dataColor = ((LiveAdInfoRealmProxyInterface) object).getDataColor();
      if (realmGetterTemp$dataColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataColorIndex, rowIndex, realmGetterTemp$dataColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dataColorIndex, rowIndex, false);
      }
      String realmGetterTemp$dataName = ((LiveAdInfoRealmProxyInterface) object).getDataName();
      if (realmGetterTemp$dataName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataNameIndex, rowIndex, realmGetterTemp$dataName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dataNameIndex, rowIndex, false);
      }
      String realmGetterTemp$dataNameColor = ((LiveAdInfoRealmProxyInterface) object).getDataNameColor();
      if (realmGetterTemp$dataNameColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dataNameColorIndex, rowIndex, realmGetterTemp$dataNameColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dataNameColorIndex, rowIndex, false);
      }
      String realmGetterTemp$rankName = ((LiveAdInfoRealmProxyInterface) object).getRankName();
      if (realmGetterTemp$rankName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankNameIndex, rowIndex, realmGetterTemp$rankName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rankNameIndex, rowIndex, false);
      }
      String realmGetterTemp$rankColor = ((LiveAdInfoRealmProxyInterface) object).getRankColor();
      if (realmGetterTemp$rankColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankColorIndex, rowIndex, realmGetterTemp$rankColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rankColorIndex, rowIndex, false);
      }
      String realmGetterTemp$rankTop = ((LiveAdInfoRealmProxyInterface) object).getRankTop();
      if (realmGetterTemp$rankTop != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankTopIndex, rowIndex, realmGetterTemp$rankTop, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rankTopIndex, rowIndex, false);
      }
      String realmGetterTemp$rankTopColor = ((LiveAdInfoRealmProxyInterface) object).getRankTopColor();
      if (realmGetterTemp$rankTopColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankTopColorIndex, rowIndex, realmGetterTemp$rankTopColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rankTopColorIndex, rowIndex, false);
      }

      PkUserInfo ourObj = ((LiveAdInfoRealmProxyInterface) object).getOur();
      if (ourObj != null) {
        Long cacheourObj = cache.get(ourObj);
        if (cacheourObj == null) {
          // Missing nested rows are created with PkUserInfoRealmProxy.insertOrUpdate, sharing the
          // cache so linked objects are written once.
          cacheourObj = PkUserInfoRealmProxy.insertOrUpdate(realm, ourObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.ourIndex, rowIndex, cacheourObj, false);
      } else {
        // A null "our" is nullified on the new row.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.ourIndex, rowIndex);
      }

      PkUserInfo enemyObj = ((LiveAdInfoRealmProxyInterface) object).getEnemy();
      if (enemyObj != null) {
        Long cacheenemyObj = cache.get(enemyObj);
        if (cacheenemyObj == null) {
          cacheenemyObj = PkUserInfoRealmProxy.insertOrUpdate(realm, enemyObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.enemyIndex, rowIndex, cacheenemyObj, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.enemyIndex, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged copy of realmObject, following links down to maxDepth. A LiveAdInfo
   * requested at a depth above maxDepth comes back null. For example, with maxDepth 0 the top
   * object is copied at depth 0, and PkUserInfoRealmProxy.createDetachedCopy is asked for its
   * links at depth 1.
   */
  public static LiveAdInfo createDetachedCopy(LiveAdInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Also acts as the stop case for recursion: null links and objects beyond maxDepth yield null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache remembers each copy together with the shallowest depth at which it was filled.
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    LiveAdInfo unmanagedObject;
    // First visit: a new plain object is made and registered at the current depth before its
    // fields are filled, so a link cycle finds it.
    if (cachedObject == null) {
      unmanagedObject = new LiveAdInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reached again at the same or a greater depth, the earlier copy already went at least as
      // deep and is returned as is. Reached at a shallower depth, e.g. first at 3 and then at 1,
      // the same instance is refilled so its links can be followed further.
      if (currentDepth >= cachedObject.minDepth) {
        return (LiveAdInfo)cachedObject.object;
      }
      unmanagedObject = (LiveAdInfo)cachedObject.object;
      // Lowering minDepth records that this copy is now being filled from the shallower depth.
      cachedObject.minDepth = currentDepth;
    }
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setType(((LiveAdInfoRealmProxyInterface) realmObject).getType());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setImg(((LiveAdInfoRealmProxyInterface) realmObject).getImg());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setUrl(((LiveAdInfoRealmProxyInterface) realmObject).getUrl());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setResults(((LiveAdInfoRealmProxyInterface) realmObject).getResults());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setResultsColor(((LiveAdInfoRealmProxyInterface) realmObject).getResultsColor());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setDetails(((LiveAdInfoRealmProxyInterface) realmObject).getDetails());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setDetailsColor(((LiveAdInfoRealmProxyInterface) realmObject).getDetailsColor());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setStarttimeTotal(((LiveAdInfoRealmProxyInterface) realmObject).getStarttimeTotal());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setEndtimeTotal(((LiveAdInfoRealmProxyInterface) realmObject).getEndtimeTotal());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setShowtime(((LiveAdInfoRealmProxyInterface) realmObject).getShowtime());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).realmSet$name(((LiveAdInfoRealmProxyInterface) realmObject).realmGet$name());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setNameColor(((LiveAdInfoRealmProxyInterface) realmObject).getNameColor());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setData(((LiveAdInfoRealmProxyInterface) realmObject).getData());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setDataColor(((LiveAdInfoRealmProxyInterface) realmObject).getDataColor());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setDataName(((LiveAdInfoRealmProxyInterface) realmObject).getDataName());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setDataNameColor(((LiveAdInfoRealmProxyInterface) realmObject).getDataNameColor());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setRankName(((LiveAdInfoRealmProxyInterface) realmObject).getRankName());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setRankColor(((LiveAdInfoRealmProxyInterface) realmObject).getRankColor());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setRankTop(((LiveAdInfoRealmProxyInterface) realmObject).getRankTop());
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setRankTopColor(((LiveAdInfoRealmProxyInterface) realmObject).getRankTopColor());

    // Deep copy of our
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setOur(PkUserInfoRealmProxy.createDetachedCopy(((LiveAdInfoRealmProxyInterface) realmObject).getOur(), currentDepth + 1, maxDepth, cache));

    // Deep copy of enemy
    ((LiveAdInfoRealmProxyInterface) unmanagedObject).setEnemy(PkUserInfoRealmProxy.createDetachedCopy(((LiveAdInfoRealmProxyInterface) realmObject).getEnemy(), currentDepth + 1, maxDepth, cache));
    // The returned object is unmanaged, so later changes to the row do not show up in it.
    return unmanagedObject;
  }

  /**
   * Lists every property as {name:value} inside "LiveAdInfo = proxy[...]". It returns "Invalid
   * object" for a deleted object or closed Realm instead of letting the getters throw.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Property labels use the stored snake_case names, such as results_color, matching the schema
    // rather than the accessor names.
    StringBuilder stringBuilder = new StringBuilder("LiveAdInfo = proxy[");
    stringBuilder.append("{type:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{img:");
    stringBuilder.append(getImg() != null ? getImg() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(getUrl() != null ? getUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{results:");
    stringBuilder.append(getResults() != null ? getResults() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{results_color:");
    stringBuilder.append(getResultsColor() != null ? getResultsColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{details:");
    stringBuilder.append(getDetails() != null ? getDetails() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{details_color:");
    stringBuilder.append(getDetailsColor() != null ? getDetailsColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{starttime_total:");
    stringBuilder.append(getStarttimeTotal() != null ? getStarttimeTotal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endtime_total:");
    stringBuilder.append(getEndtimeTotal() != null ? getEndtimeTotal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showtime:");
    stringBuilder.append(getShowtime() != null ? getShowtime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name_color:");
    stringBuilder.append(getNameColor() != null ? getNameColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{data:");
    // "data" is appended directly; as an int it has no null case.
    stringBuilder.append(getData());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{data_color:");
    stringBuilder.append(getDataColor() != null ? getDataColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{data_name:");
    stringBuilder.append(getDataName() != null ? getDataName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{data_name_color:");
    stringBuilder.append(getDataNameColor() != null ? getDataNameColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rank_name:");
    stringBuilder.append(getRankName() != null ? getRankName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rank_color:");
    stringBuilder.append(getRankColor() != null ? getRankColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rank_top:");
    stringBuilder.append(getRankTop() != null ? getRankTop() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rank_top_color:");
    stringBuilder.append(getRankTopColor() != null ? getRankTopColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{our:");
    // Links are shown only as the type name or "null", so nested objects are never expanded.
    stringBuilder.append(getOur() != null ? "PkUserInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enemy:");
    stringBuilder.append(getEnemy() != null ? "PkUserInfo" : "null");
    stringBuilder.append("}");
    // Closes the bracket opened in the prefix; the fields are separated by commas with no trailing
    // comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes this object's proxy state, so other proxies and helpers can reach its Realm and row,
   * e.g. to read the row index when linking to it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Identity is the Realm path, the table name and the row index, not field values, which keeps it
   * consistent with equals. Worked example with a null path, a null table name and rowIndex 5: 17
   * becomes 527, then 16337, then 31 × 16337 + 5 = 506452.
   */
  @Override
  public int hashCode() {
    // Reads from proxyState with no validity check, so it relies on the proxy having been
    // injected.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Standard 17/31 combination: each part is multiplied into the running result in turn, so the
    // order path, table, row matters.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XOR of its high and low halves, e.g. 5 gives 5, and
    // 2^32 + 1 gives 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when both are exactly LiveAdInfoRealmProxy and point at the same row of
   * the same table in the same Realm file; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares getClass rather than using instanceof, so a plain unmanaged LiveAdInfo is never
    // equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    LiveAdInfoRealmProxy aLiveAdInfo = (LiveAdInfoRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aLiveAdInfo.proxyState.getRealm$realm().getPath();
    // Null-tolerant path comparison: two null paths count as equal, while one null and one
    // non-null path do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aLiveAdInfo.proxyState.getRow$realm().getTable().getName();
    // Table names are compared the same null-tolerant way.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after path and table, which are the same three values
    // hashCode combines.
    if (proxyState.getRow$realm().getIndex() != aLiveAdInfo.proxyState.getRow$realm().getIndex()) return false;

    // Reached only when path, table and row all match.
    return true;
  }

}
