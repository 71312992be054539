/*
 * Shows a searchable list that pairs barcode prefixes with names, built from two parallel string
 * arrays when the screen is created. Each prefix and the name at the same index become one
 * RowItem, and those rows are handed to a CustomListViewAdapter bound to the ListView. As the
 * search field's text changes, the whole current text is sent to the adapter's filter, which
 * narrows the visible rows.
 */
package com.ixvivik.barcodes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.ixvivik.barcodes.custome.CustomListViewAdapter;
import com.ixvivik.barcodes.custome.RowItem;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends Activity {

    private ListView lv;
    EditText inputSearch;
    /**
     * Backing list for the adapter, filled in creation order so row positions follow the Barcodes
     * array.
     */
    List<RowItem> rowItems;
    final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before any view work; Android throws if an Activity's onCreate skips the super
        // call.
        super.onCreate(savedInstanceState);

        // The layout has to be inflated first, otherwise the findViewById calls below return null.
        setContentView(R.layout.listview);

        // Prefixes are kept as display text, so ranges like "400-440" or pairs like "45 и 49" are
        // single entries, not parsed numbers.
        String Barcodes[] = {"00-13", "30-37", "380",
                "383", "385", "387", "400-440", "45 и 49",
                "460-469", "471", "474", "475",
                "476", "477", "478", "479",
                "480", "481", "482", "484",
                "485", "486", "487", "489", "50", "520",
                "528", "529", "531", "535",
                "539", "54", "560", "569", "57", "590", "594", "599",
                "600-601", "609", "611", "613", "616", "619",
                "621", "622", "625", "626", "628",
                "64", "690-693", "70", "729", "73",
                "740", "741", "742", "743", "744",
                "745", "746", "750", "759", "76",
                "770", "773", "775", "779", "780",
                "784", "786", "789", "80-83", "84",
                "850", "858", "859", "860", "867",
                "869", "87", "880", "885", "888",
                "890", "893", "899", "90-91", "93",
                "94", "955", "958", "977", "978-979",
                "980", "981-982", "99"};

        // Matched to Barcodes by position only, so an insertion here shifts every later pairing.
        String Name[] = {" США и Канада", " Франция", " Болгария", " Словения", " Хорватия", " Босния-Герцеговина",
                " Германия", " Япония", " Россия", " Тайвань", " Эстония", " Латвия", " Азербайджан", " Литва", " Узбекистан",
                " Шри Ланка", " Филиппины", " Белоруссия", " Украина", " Молдова", " Армения", " Грузия", " Казахстан", " Гонконг",
                " Великобритания", " Греция", " Ливан", " Кипр", " Македония", " Мальта", " Ирландия",
                " Бельгия и Люксембург", " Португалия", " Исландия", " Дания", " Польша", " Румыния",
                " Венгрия", " ЮАР", " Маврикий", " Марокко", " Алжир", " Кения", " Тунис", " Cирия",
                " Египит", " Иордания", " Иран", " Саудовская Аравия", " Финляндия", " КНР", " Норвегия",
                " Израиль", " Швеция", " Гватемала", " Сальвадор", " Гондурас", " Никарагуа", " Коста Рика",
                " Панама", " Доминиканская Республика", " Мексика", " Венесуэла", " Швейцария", " Колумбия",
                " Уругвай", " Перу", " Аргентина", " Чили", " Парагвай", " Эквадор", " Бразилия", " Италия",
                " Испания", " Куба", " Словакия", " Чехия", " Югославия", " Северная Корея", " Турция",
                " Нидерланды", " Южная Корея", " Таиланд", " Сингапур", " Индия", " Вьетнам", " Индонезия",
                " Австрия", " Австралия", " Новая Зеландия", " Малазия", " Макау", " Периодика", " Книги",
                " Оплата по чекам", " Общие валютные купоны", " Купоны"};

        lv = findViewById(R.id.listView1);

        inputSearch = findViewById(R.id.editText1);

        rowItems = new ArrayList<RowItem>();

        // Bounded by Barcodes.length, so Name must have at least that many entries or Name[i]
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < Barcodes.length; i++) {
            // The third constructor argument is fixed at 0 for every row.
            RowItem item = new RowItem(Name[i], Barcodes[i], 0);
            rowItems.add(item);
        }

        // Declared final so the anonymous TextWatcher below can capture it.
        final CustomListViewAdapter adapter = new CustomListViewAdapter(this,
                R.layout.list, rowItems);
        lv.setAdapter(adapter);
        // Filter the list as the user types in the search field
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Receives the full field text on every keystroke, so deleting characters
                // re-filters from the complete item list rather than the previous result.
                adapter.getFilter().filter(cs);
            }

            // Left empty; TextWatcher requires all three callbacks, and only onTextChanged drives
            // filtering.
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }
}
