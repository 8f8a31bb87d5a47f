// Card editor shared by index*.html and indexsaved*.html. The body says the canvas width and where the
// design comes from; the card itself is always 700x400, so a saved design fits either orientation.
var CARD_W = 700, CARD_H = 400;
var body = document.body, source = body.getAttribute('data-source'), zoom = Number(body.getAttribute('data-width')) / CARD_W;
var canvas = new fabric.Canvas('card', {width: CARD_W * zoom, height: CARD_H * zoom, backgroundColor: '#ffffff'});
canvas.setZoom(zoom);

function designJson() {
  if (source === 'saved') return Android.loadJSONFromFolder();
  return Android.gettemplateside() === 'back' ? Android.getbackjsonvalue() : Android.getfrontjsonvalue();
}

// The card as PNG at full size, raw base64 without the "data:image/png;base64," prefix (the app decodes it as is).
function pngBase64() {
  canvas.discardActiveObject();
  canvas.renderAll();
  return canvas.toDataURL({format: 'png', multiplier: 1 / zoom}).split(',')[1];
}

function onClick(id, action) {
  document.getElementById(id).addEventListener('click', action);
}

// A new design gets the profile's logo, placed as the app places a picked image; a saved design already holds it.
function addLogo() {
  var logo = Android.getlogosrc();
  if (!logo) return;
  fabric.Image.fromURL(logo, function (img) {
    img.set({left: 150, top: 100});
    img.scaleToHeight(100);
    img.scaleToWidth(100);
    canvas.add(img);
    canvas.renderAll();
  });
}

try {
  var json = designJson();
  if (json) canvas.loadFromJSON(json, function () {
    canvas.renderAll();
    if (source === 'template') addLogo();
  });
  else Android.showToast('No design to load');
} catch (e) {
  Android.showToast('The design could not be read');
}
// The file input needs no handler: the app answers it with its picker and cropper, then adds the image itself.
onClick('save', function () { Android.saveall(JSON.stringify(canvas.toJSON()), pngBase64()); });
onClick('png', function () { Android.savePNG(pngBase64()); });
onClick('pdf', function () { Android.saveTempPNG(pngBase64()); });
